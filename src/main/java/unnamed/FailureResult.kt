/*
 * Converts a failure reason and its cause into display text. Equality and hashing use the reason
 * and the cause.
 */
package unnamed

class FailureResult(
    val reason: ErrorCode,
    val cause: Throwable,
) : UiMessage {
    override suspend fun resolve(): String {
        val text = reason.message
        // The branch is picked by ordinal, so reordering the enum changes which texts get the
        // cause appended.
        return when (reason.ordinal) {
            // These reasons append the cause's text on a new line
            0, 1, 3, 4, 7 -> {
                val head = ResourceMessage(text)
                // A cause with no readable text still gets a newline and an empty detail.
                val detail = readText(cause) ?: ""
                JoinedMessage(head, PlainMessage(detail), "\n").resolve()
            }
            6 -> formatText(text, "")
            else -> loadText(text)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FailureResult) {
            if (reason == other.reason) {
                // Equal reasons are not enough; the cause must be the very same instance.
                return cause === other.cause
            }
        }
        return false
    }

    // 31 * 31: the detail is always null and adds nothing
    override fun hashCode(): Int {
        val head = reason.hashCode() * 961
        return cause.hashCode() + head
    }

    override fun toString(): String {
        return "Failure(reason=$reason, detail=null, cause=$cause)"
    }
}
