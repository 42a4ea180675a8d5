/*
 * Stand-ins for the bundled-library pieces that TypeModelBuilder is handed: Compose's
 * NestedScrollConnection (n83) with the scrolling logic (pp4) and frame (hp4) of its fling, a
 * writer of values (my1), and the type entries of its map form (b3, lr4, tr4, ki5). Only the
 * members TypeModelBuilder calls.
 */
package unnamed

/** Compose's NestedScrollConnection: G is onPostScroll(source, consumed, available), W onPostFling. */
interface n83 {
    fun G(source: Int, consumed: Long, available: Long): Long

    fun W(consumed: Long, available: Long, ei: Continuation2): Any?
}

/** A scroll-delta consumer (Function1 in its shortened form G). */
fun interface h81 {
    fun G(delta: Any?): Any?
}

/** The scrollable state a scrolling logic drives: t tells whether a scroll runs, n consumes deltas. */
class ScrollableStateRef(@JvmField val n: Any?, private val inProgress: () -> Boolean) {
    fun t(): Boolean = inProgress()
}

/** The scrolling logic's owner part: i is the scrollable state. */
class ScrollLogicState(@JvmField val i: ScrollableStateRef)

/**
 * Compose's ScrollingLogic: a is its state, the flag i tells that a fling already runs, and the
 * axis conversions h (offset to float along the axis), e (reverse if needed) and i (float to offset).
 * a(velocity, continuation) runs a fling and gives the velocity left (Velocity); its overscroll part is
 * what OverscrollScrollScope reads.
 */
class pp4(
    @JvmField val a: ScrollLogicState,
    @JvmField val i: Boolean,
    private val vertical: Boolean,
    private val reverse: Boolean,
    private val fling: (Long) -> Long,
) {
    fun h(offset: Long): Float =
        Float.fromBits((if (vertical) offset and 0xffffffffL else offset shr 32).toInt())

    fun e(value: Float): Float = if (reverse) -value else value

    fun i(value: Float): Long =
        if (vertical) value.toRawBits().toLong() and 0xffffffffL else value.toRawBits().toLong() shl 32

    fun a(velocity: Long, continuation: Any?): Any? = Velocity(fling(velocity))

    /** Its overscroll effect (b), the source of the delta handled (j), the scope it scrolls in (k) and the state that holds its node (m). */
    @JvmField var b: dc? = null
    @JvmField var j: Byte = 0
    @JvmField var k: Any? = null
    @JvmField var m: ScrollableStateRef? = null

    /** Whether deltas go through the overscroll effect. */
    fun b(): Boolean = b != null

    /** Scrolls by a packed delta in the scope and gives what was consumed: with no scroll to run into, all of it. */
    fun d(scope: Any?, delta: Long, source: Int): Long = delta
}

/** The frame of TypeModelBuilder.W: s is its label, q its result and p the velocity kept across. */
class hp4(@JvmField val owner: TypeModelBuilder, completion: ContinuationImpl) : ContinuationImpl(completion) {
    @JvmField
    var s: Int = 0

    @JvmField
    var q: Any? = null

    @JvmField
    var p: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        q = result
        s = s or Int.MIN_VALUE
        return owner.W(0L, p, this)
    }
}

/** A writer of values: longs, chars and strings. */
interface my1 {
    fun writeLong(value: Long)

    fun b(value: Char)

    fun c(value: String)
}

/** The base a type of the model is made from. */
open class b3

/** A type of the model, made from its base. */
class lr4(@JvmField val base: b3)

/** The entry the model keeps for one type. */
class tr4

/** The source of a builder made in its fourth form. */
open class ki5
