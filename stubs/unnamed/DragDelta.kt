/*
 * Stand-in for Compose's drag delta as a drag session receives it: the delta (packed Offset, x
 * high and y low 32 bits), its time, and whether it ends the drag; plus merges two deltas, combine
 * adds a pointer sample.
 */
package unnamed

class DragDelta(@JvmField val offset: Long, @JvmField val time: Long, @JvmField val isFinal: Boolean) {
    fun plus(other: DragDelta): DragDelta {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt()) + Float.fromBits((other.offset and 0xffffffffL).toInt())
        return DragDelta((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), other.time, isFinal || other.isFinal)
    }

    /** This delta with a pointer sample's offset added, at the sample's time. */
    fun combine(sample: PointerSample): DragDelta = plus(DragDelta(sample.offset, sample.uptime, false))
}
