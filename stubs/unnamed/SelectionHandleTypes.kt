/*
 * Stand-ins for what SelectionHandle (a Compose text-input handle, which SwitchFunction's kind 6
 * returns) needs: the platform host and input manager of a view, the empty text range, styled
 * text, range packing, the IME's default action and the lazily made encoder of its state.
 */
package unnamed

import android.view.View

/** The platform's text input host of a view. */
interface PlatformHost

/** Compose's InputMethodManager over a view. */
class ViewInputManager(@JvmField val view: View)

object TextRangeConstants {
    /** Compose's TextRange.Zero packed (start in the high, end in the low 32 bits). */
    @JvmField val EMPTY_RANGE = 0L
    @JvmField val EMPTY_LENGTH = 0
}

/** Compose's AnnotatedString: its text. */
class StyledText(@JvmField val text: String)

object TextRanges {
    /** Compose's TextRange(start, end) packed into a long. */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

object ImeDefaults {
    /** Compose's ImeAction.Default. */
    @JvmField val DEFAULT_ACTION = 1
}

/** A lambda over a captured object, told apart by kind (SelectionHandle makes kind 29, its encoder's source). */
class TaskDispatcher(@JvmField val captured: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = captured
}

object AppUtils {
    /** Kotlin's lazy(mode, initializer): the encoder made on first use. */
    @JvmStatic
    fun createEncoder(mode: LazyThreadSafety, initializer: () -> Any?): kotlin.Lazy<Any?> = lazy(mode.mode, initializer)

    @JvmStatic
    fun createEncoder(mode: LazyThreadSafetyMode, initializer: () -> Any?): kotlin.Lazy<Any?> = lazy(mode, initializer)

    /** Kotlin's lazy(mode, initializer). */
    @JvmStatic
    fun lazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): kotlin.Lazy<Any?> = kotlin.lazy(mode, initializer)

    @JvmStatic
    fun hexDigitValue(c: Char): Int = ComposeHelpers.hexDigitValue(c)

    /** A frame's re-entry into a suspend call whose body the first commit doesn't hold (CoroutineUtil.resumed). */
    @JvmStatic
    fun callSuspendStep(a: Any?, b: Any?, c: Any?, d: Any?, frame: SuspendContinuation5): Any? = CoroutineUtil.resumed(frame.result)
}
