/*
 * Stand-in for Compose's ScrollingLogic in its fling part: ownerNode is the nested-scroll
 * dispatcher asked before (elapsedSince) and after (postFling) the fling, and performFling runs the
 * fling, giving the velocity left; its scroll part packs, unpacks, reverses and performs deltas along
 * the axis. Velocities are Compose's packed Velocity (PackedVelocity).
 */
package unnamed

open class NestedFlingHelper(
    @JvmField val ownerNode: NestedFlingOwner,
    private val fling: suspend (PackedVelocity) -> PackedVelocity,
) {
    suspend fun performFling(available: PackedVelocity): PackedVelocity = fling(available)

    /** The scroll's axis (Compose's Orientation): true for horizontal, else vertical. */
    @JvmField var horizontal: Boolean = false

    /** Whether a fling may still run (a State of Boolean). */
    @JvmField val converter = SharedState(true)

    /** Whether deltas run against the layout direction. */
    @JvmField var reverseDirection: Boolean = false

    /** The scope a scroll runs in (Compose's NestedScrollScope), handed back to performScroll. */
    @JvmField var scrollAxis: Any? = null

    /** A delta along the axis as a packed Offset (x high, y low 32 bits). */
    fun toPackedAxis(value: Float): Long = if (horizontal) packOffset(value, 0f) else packOffset(0f, value)

    /** The part of a packed Offset along the axis. */
    fun toFloatAxis(offset: Long): Float = if (horizontal) offsetX(offset) else offsetY(offset)

    fun reverseLong(offset: Long): Long = if (reverseDirection) packOffset(-offsetX(offset), -offsetY(offset)) else offset

    fun reverseFloat(value: Float): Float = if (reverseDirection) -value else value

    /** The larger in size of a packed Offset's two parts. */
    fun dominantComponent(offset: Long): Float =
        if (Math.abs(offsetX(offset)) >= Math.abs(offsetY(offset))) offsetX(offset) else offsetY(offset)

    /** Scrolls by a packed delta in the given scope and gives what was consumed: with no scroll to run into, all of it. */
    open fun performScroll(scope: Any?, delta: Long, source: Int): Long = delta

    private fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    private fun offsetX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    private fun offsetY(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())
}

/** Compose's NestedScrollDispatcher: what the parents consume before and after a fling. */
interface NestedFlingOwner {
    suspend fun elapsedSince(velocity: PackedVelocity): PackedVelocity

    suspend fun postFling(consumed: PackedVelocity, available: PackedVelocity): PackedVelocity
}

/** Compose's Velocity: x in the high and y in the low 32 bits. */
class PackedVelocity(@JvmField val packed: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    val x: Float get() = Float.fromBits((packed shr 32).toInt())
    val y: Float get() = Float.fromBits((packed and 0xffffffffL).toInt())

    operator fun minus(other: PackedVelocity) = PackedVelocity(x - other.x, y - other.y)

    override fun equals(other: Any?) = other is PackedVelocity && other.packed == packed

    override fun hashCode() = packed.hashCode()

    override fun toString() = "($x, $y) px/sec"
}
