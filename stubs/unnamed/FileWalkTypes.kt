/*
 * Stand-ins for what FileTreeIterator is built on: Kotlin's AbstractIterator (IteratorBase, state 1
 * when nextValue is ready, 2 when done), the FileTreeWalk it walks with its direction, the walk
 * states of a single file and of a directory (top-down gives the directory before its entries,
 * bottom-up after them), and the key selector of distinctBy.
 */
package unnamed

import java.io.File

abstract class IteratorBase : Iterator<Any?> {
    @JvmField
    var state = 0

    @JvmField
    var nextValue: Any? = null

    abstract fun computeNext()

    override fun hasNext(): Boolean {
        if (state == 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        return nextValue
    }
}

enum class WalkDirection { TOP_DOWN, BOTTOM_UP }

class FileWalk(@JvmField val start: File, @JvmField val direction: WalkDirection)

abstract class WalkState(@JvmField val root: File) {
    /** The next file of this state, null when it has none left. */
    abstract fun step(): File?
}

abstract class DirectoryState(root: File) : WalkState(root) {
    private var entries: Array<File>? = null
    private var index = 0

    protected fun nextEntry(): File? {
        val files = entries ?: (root.listFiles() ?: emptyArray()).also { entries = it }
        return if (index < files.size) files[index++] else null
    }
}

class SingleFileState(root: File) : WalkState(root) {
    private var visited = false

    override fun step(): File? = if (visited) null else root.also { visited = true }
}

class TopDownState(walk: FileTreeIterator, root: File) : DirectoryState(root) {
    private var rootVisited = false

    override fun step(): File? = if (rootVisited) nextEntry() else root.also { rootVisited = true }
}

class BottomUpState(walk: FileTreeIterator, root: File) : DirectoryState(root) {
    private var rootVisited = false

    override fun step(): File? = nextEntry() ?: if (rootVisited) null else root.also { rootVisited = true }
}

/** The selector of Kotlin's distinctBy, a Function1. */
interface KeySelector : Function1
