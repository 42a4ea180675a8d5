/*
 * Stand-in for the Compose owner OffsetDispatcher scrolls by an offset: its dispatcher takes the
 * packed offset (x high, y low).
 */
package unnamed

class Offsets(@JvmField val dispatcher: OffsetConsumer) {
    companion object {
        /** Whether a packed offset is the unspecified marker. */
        @JvmStatic
        fun isUnset(value: Long, unspecified: Long): Boolean = value == unspecified
    }
}

/** Takes a packed offset, suspending until it is handled. */
fun interface OffsetConsumer {
    suspend fun consume(offset: Long)
}
