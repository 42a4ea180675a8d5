/*
 * Wraps an exception thrown while running a numbered op, keeping the two plan sides and the
 * context involved. Its message lists the ops produced by a lazily generated sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PlanExecutionException extends RuntimeException {
    public final PlanSide firstSide;
    public final PlanSide secondSide;
    public final PlanContext context;
    public final int opNumber;

    public PlanExecutionException(PlanSide first, PlanSide second, PlanContext context, int opNumber, Exception cause) {
        super(cause);
        this.firstSide = first;
        this.secondSide = second;
        this.context = context;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        SequenceIterator iterator = Sequences.buildSequence(new OpSequence(this, null));
        List ops;
        // The sequence is drained fully into a list: an empty one uses EmptyList.INSTANCE, a single item uses a
        // singleton list, and more items go into an ArrayList.
        if (!iterator.hasNext()) {
            ops = EmptyList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                ops = ListFactory.singletonList(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                ops = list;
            }
        }
        // Only the first 50 ops are printed, one per line, so a sequence of 120 ops shows 50. The
        // message is rebuilt on every getMessage call.
        String joined = CollectionUtil.joinToString(CollectionUtil.take(50, ops), "\n", null, null, null, 62);
        return Trimming.trimIndent("\n            |Failed to execute op number " + this.opNumber + ":\n            |" + joined + "\n            ");
    }
}
