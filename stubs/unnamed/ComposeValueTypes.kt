/*
 * Stand-ins for the small Compose values that the first commit's Compose value classes extend or
 * hold: font families, density, a mutable state, path nodes, an interaction source's flow, text
 * and content-capture values, resource qualifiers, pointer icons and easing samples. Compose's
 * renderer is not rebuilt: these hold what they are given.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Compose's FontFamily: the family's name a typeface is made of, null for the default. */
abstract class FontFamily @JvmOverloads constructor(@JvmField val familyName: String? = null)

/** Compose's Density (DensityProvider, which holds its scale factors). */
interface ScreenDensity : DensityProvider

/** Compose's mutableStateOf as a class: its value is read and set directly. */
class MutableState<T> : SharedState(null)

/** Compose's PathNode, told apart by its flags. */
abstract class xj3(@JvmField val flags: Int)

/** Compose's Interaction under another name. */
interface zx1 : gq3

/** The MutableSharedFlow of interactions (EventBus): e emits, r tries to emit. */
class uv4(flow: MutableSharedFlow<Any?>) : EventBus(flow) {
    fun e(value: Any?, continuation: Any?): Any? = callSuspend(continuation) { emit(value) }

    fun r(value: Any?): Boolean = post(value)
}

/** Compose's Modifier.semantics element: its properties block and whether it merges descendants. */
class om(@JvmField val properties: Any?, @JvmField val mergeDescendants: Boolean)

/** The parts of a text component. */
interface LayoutSpec

interface StyleSpec

interface RendererSpec

/** Compose's MultiParagraphLayoutCache of a substituted text. */
class wh3

/** Compose's ContentCaptureEventType. */
enum class EventType { VIEW_APPEAR, VIEW_DISAPPEAR }

/** androidx.core's ViewStructureCompat. */
class StructureCompat(@JvmField val structure: Any?)

/** Compose resources' region qualifier (limit is the region). */
class Budget(@JvmField val limit: String) : ResourceQualifier

/** Compose resources' theme qualifier (size is the theme). */
class TimeWindow(@JvmField val size: String) : ResourceQualifier

enum class CacheMode { LIGHT, DARK }

enum class CachePolicy { LDPI, MDPI, HDPI, XHDPI, XXHDPI, XXXHDPI }

/** Compose's PointerIcon. */
interface PointerIconSpec

/** An Android system pointer icon by its type. */
class SystemPointerIcon(@JvmField val type: Int) : PointerIconSpec

/** An eased progress and its slope. */
class SampleResult(@JvmField val progress: Float, @JvmField val slope: Float)

/** A fling's physics: the mass its deceleration comes from. */
interface MotionConfig {
    fun getMass(): Float
}

/** A fling's start velocity, distance and duration in milliseconds. */
class DecayResult(@JvmField val velocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

/** Compose's Key from an Android key code: the code in the high 32 bits. */
object MaskFactory {
    @JvmStatic
    fun maskOf(keyCode: Int): Long = keyCode.toLong() shl 32
}

/** The same fold of a long into a data class's hash as MessageFormatter.mixLong. */
object HashUtil {
    @JvmStatic
    fun mix(hash: Int, factor: Int, value: Long): Int = MessageFormatter.mixLong(hash, factor, value)
}
