/*
 * Stand-ins for Compose's interactions as FlowDispatchCoroutine forwards them: an interaction
 * (gq3), the two wrappers that end one (fq3, hq3), a clickable node (z1) and its interaction
 * source (C), whose emit (a) hands on to a kotlinx MutableSharedFlow, with its indication factory
 * (fu1, read from LocalIndication, cu1) and a precondition failure (ev1).
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Compose's Interaction. */
interface gq3

/** An interaction that cancels the one it wraps. */
class fq3(@JvmField val a: gq3) : gq3

/** An interaction that releases the one it wraps. */
class hq3(@JvmField val a: gq3) : gq3

/** Compose's MutableInteractionSource: a emits an interaction to the collectors of interactions. */
class InteractionSource {
    val interactions = MutableSharedFlow<gq3>(extraBufferCapacity = 16)

    suspend fun a(interaction: gq3) = interactions.emit(interaction)
}

/**
 * A clickable Compose node: C is its interaction source, null when it has none; J its indication
 * factory and M the indication node made from it (L0), T whether that waits for a press; P0 runs
 * its onClick.
 */
open class z1 : mo0 {
    @JvmField
    var C: InteractionSource? = null
    @JvmField var J: fu1? = null
    @JvmField var M: mo0? = null
    @JvmField var T = false
    @JvmField var onClick: Runnable? = null

    fun L0() {
        val source = C
        val factory = J
        if (M == null && source != null && factory != null) M = factory.a(source)
    }

    /** Takes a delegate node off this one: the nodes here hold no delegates. */
    fun B0(node: mo0) {}

    fun P0() {
        onClick?.run()
    }
}

/** Compose's IndicationNodeFactory: a makes the indication node for an interaction source. */
fun interface fu1 {
    fun a(source: InteractionSource): mo0
}

/** Compose's LocalIndication, a composition local (lx0). */
object cu1 {
    @JvmField val a = lx0("LocalIndication", 0)
}

/** Compose's requirePrecondition failure. */
object ev1 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
