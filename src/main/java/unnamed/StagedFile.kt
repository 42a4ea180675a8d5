/*
 * A file written aside and then moved into place, and the step that commits it: WebUiBridgeTask's
 * variant 7 moves the staged file to its destination and runs the commit, removing the moved copy
 * when the commit fails.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

class StagedFile(@JvmField val file: File)

/** Commits what was moved into place; may suspend. */
interface CommitStep {
    fun commit(continuation: Continuation<Any?>): Any?
}
