/*
 * Holds one untyped store whose role depends on the constructor, with sealed acting as a shared
 * gate. The no-argument form keeps a LinkedHashMap from lr4 types to tr4 entries, which addType
 * fills and typeFor reads only while the builder is unsealed; seal closes it, and unlock or reset
 * reopens it. The writer form forwards the write methods to an my1. When the builder is sealed and
 * the store is a pp4, G and W delegate to that pp4; otherwise they return zero.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class TypeModelBuilder : n83 {
    /**
     * Set by the constructor used: 3 for the map form, 0 for the writer, 4 for ki5, or any value
     * passed in. Only toString reads it, and for kind 1 it prints FALL_THROUGH while sealed.
     */
    val kind: Byte
    var store: Any? = null
    var sealed = false

    constructor() {
        kind = 3
        store = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Returns 0 unless the builder is sealed with a pp4 store whose state check passes; in that
     * case available is passed through the store's conversions and through G of its h81.
     */
    override fun G(source: Int, consumed: Long, available: Long): Long {
        if (sealed && store is pp4) {
            val logic = store as pp4
            if (!logic.a.i.t()) {
                val state = logic.a
                val delta = logic.e(logic.h(available))
                return logic.i(logic.e(((state.i.n as h81).G(delta) as Number).toFloat()))
            }
        }
        return 0L
    }

    override fun W(consumed: Long, available: Long, ei: Continuation2): Any? {
        var remaining = available
        val frame: hp4
        // A frame whose top bit is set is reused after that bit is cleared; any other continuation
        // gets a new hp4 frame that wraps it.
        if (ei is hp4 && (ei.s and Int.MIN_VALUE) != 0) {
            ei.s = ei.s - Int.MIN_VALUE
            frame = ei
        } else {
            frame = hp4(this, ei as ContinuationImpl)
        }
        var result = frame.q
        val label = frame.s
        var velocity: Long
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            remaining = frame.p
            CoroutineUtil.throwOnFailure(result)
            velocity = (result as Velocity).a
            velocity = Velocity.d(remaining, velocity)
        } else {
            CoroutineUtil.throwOnFailure(result)
            val sealed = this.sealed
            velocity = 0L
            if (sealed && store is pp4) {
                val logic = store as pp4
                if (!logic.i) {
                    // remaining is saved in the frame before the call, so the resume path at label
                    // 1 can combine it with the returned value through Velocity.d.
                    frame.p = remaining
                    frame.s = 1
                    result = logic.a(remaining, frame)
                    val suspended = COROUTINE_SUSPENDED
                    if (result === suspended) {
                        return suspended
                    }
                    velocity = (result as Velocity).a
                }
                velocity = Velocity.d(remaining, velocity)
            }
        }
        // When the builder is not sealed, this returns Velocity of 0.
        return Velocity(velocity)
    }

    /**
     * Returns the entry registered for [type]; fails if the model is already built or the type is unknown.
     */
    fun typeFor(type: lr4): tr4? {
        if (!sealed) {
            val entry = (store as LinkedHashMap<*, *>)[type]
            if (entry != null) {
                return entry as tr4
            }
            error("Type does not belong to this builder")
            return null
        }
        error("Type model is already built")
        return null
    }

    open fun seal() {
        sealed = true
    }

    open fun unlock() {
        sealed = false
    }

    open fun reset() {
        sealed = false
    }

    /**
     * The write methods cast store to my1, so they work only for a builder whose store holds one;
     * byte, int and short values are widened to Long first.
     */
    open fun writeByte(b: Byte) {
        (store as my1).writeLong(b.toLong())
    }

    fun writeChar(c: Char) {
        (store as my1).b(c)
    }

    open fun writeInt(i: Int) {
        (store as my1).writeLong(i.toLong())
    }

    open fun writeLong2(l: Long) {
        (store as my1).writeLong(l)
    }

    open fun writeShort(s: Short) {
        (store as my1).writeLong(s.toLong())
    }

    open fun writeString(s: String) {
        (store as my1).c(s)
    }

    open fun clear() {}

    /**
     * Registers a new type for [base]; fails if the model is already built.
     */
    fun addType(base: b3): lr4? {
        if (!sealed) {
            val type = lr4(base)
            (store as LinkedHashMap<Any?, Any?>)[type] = tr4()
            return type
        }
        error("Type model is already built")
        return null
    }

    open fun flush() {}

    override fun toString(): String {
        when (kind.toInt()) {
            1 -> return if (sealed) "FALL_THROUGH" else store.toString()
            else -> return super.toString()
        }
    }

    constructor(writer: my1) {
        kind = 0
        store = writer
        sealed = true
    }

    constructor(value: Any?, flag: Boolean, kind: Byte) {
        this.kind = kind
        store = value
        sealed = flag
    }

    constructor(source: ki5, flag: Int) {
        kind = 4
        store = source
        sealed = flag != 0
    }
}
