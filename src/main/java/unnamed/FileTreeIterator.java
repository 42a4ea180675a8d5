/*
 * Lazily computes elements in computeNext, setting nextValue with state 1 when an element is ready
 * and state 2 when the source is exhausted. Kind 0 keeps a HashSet of the keys of elements already
 * returned.
 * Kind 1 keeps a stack of walk states: it steps the top state, pushes a new walker for each
 * subdirectory it meets and pops states that are exhausted. The options and stack fields hold
 * different types for each kind, so every cast depends on kind.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

// Kind 0 yields distinct elements of an iterator; kind 1 walks a file tree.
public final class FileTreeIterator extends IteratorBase {
    public final byte kind;
    public final Object options;
    public final Object stack;
    public final KeySelector keySelector;

    public FileTreeIterator(final FileWalk walk) {
        super();
        this.kind = 1;
        this.options = walk;
        this.stack = new ArrayDeque<>();
        this.keySelector = null;
        final File root = (File) walk.start;
        // A directory root gets a walker, and a plain file root gets a single-file state. Anything
        // else, such as a path that does not exist, sets state 2 at once, so the walk yields
        // nothing.
        if (root.isDirectory()) {
            ((ArrayDeque) this.stack).push(this.createWalker(root));
        } else if (root.isFile()) {
            ((ArrayDeque) this.stack).push(new SingleFileState(Objects.requireNonNull(root)));
        } else {
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        switch (this.kind) {
            case 0: {
                Iterator iterator = (Iterator) this.stack;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // add returns false for a key already seen, by equals and hashCode, so
                    // elements with a repeated key are skipped and the loop goes on.
                    if (((HashSet) this.options).add(this.keySelector.invoke(next))) {
                        this.nextValue = next;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 2;
                return;
            }
            default: {
                ArrayDeque deque = (ArrayDeque) this.stack;
                File file;
                while (true) {
                    WalkState top = (WalkState) deque.peek();
                    // An empty stack means the whole tree has been walked.
                    if (top == null) {
                        file = null;
                        break;
                    }
                    file = top.step();
                    // An exhausted state is popped and the loop carries on with the state below
                    // it.
                    if (file == null) {
                        deque.pop();
                        continue;
                    }
                    // A file is returned when it is the walker's own root, is not a directory, or
                    // the stack has reached Integer.MAX_VALUE entries. Any other subdirectory gets
                    // its own walker pushed, and that walker returns it later as its root.
                    if (file.equals(top.root) || !file.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
                        break;
                    }
                    deque.push(this.createWalker(file));
                }
                if (file != null) {
                    this.nextValue = file;
                    this.state = 1;
                } else {
                    this.state = 2;
                }
                return;
            }
        }
    }

    public final DirectoryState createWalker(final File file) {
        // Direction ordinal 0 chooses a top-down walker and 1 a bottom-up walker. Any other value
        // goes to throwNoWhenBranch.
        int ordinal = ((WalkDirection) ((FileWalk) this.options).direction).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new BottomUpState(this, file);
            }
            Logger.throwNoWhenBranch();
            return null;
        }
        return new TopDownState(this, file);
    }

    public FileTreeIterator(final Iterator source, final KeySelector keySelector) {
        super();
        this.kind = 0;
        // Kind 0 keeps the source iterator in stack and the set of keys seen in options.
        this.stack = source;
        this.options = new HashSet<>();
        this.keySelector = keySelector;
    }
}
