/*
 * Runs as a resumable state machine that asks a ScrollCapturer which area it can capture inside a
 * requested Rect, then passes the answer, converted back to a Rect, to a Consumer. invoke builds a
 * fresh copy through create and starts it. The first invokeSuspend call converts the Rect, sets
 * started and calls capture with itself as the continuation. A resume after a suspension skips
 * straight to converting the result.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

class CaptureRectCoroutine(
    val capturer: ScrollCapturer,
    val session: ScrollCaptureSession,
    val rect: Rect,
    val consumer: Consumer<Any?>,
    continuation: Continuation2?
) : SuspendLambdaBase(2, continuation),
    SuspendFunction2 {
    /**
     * Set before capture is called, so a resume after suspension handles the returned area instead
     * of issuing the request again.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation2?, scope) as CaptureRectCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(p1: Continuation2?, p2: Any?): Continuation2 {
        return CaptureRectCoroutine(capturer, session, rect, consumer, p1)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val started = this.started
        if (started) {
            if (!started) {
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineSupport.checkResult(result)
        } else {
            CoroutineSupport.checkResult(result)
            val bounds = rect
            val area = PixelRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
            this.started = true
            // Ask the capturer for the area it can provide inside the requested bounds
            result = capturer.capture(session, area, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val captured = result as PixelRect
        consumer.accept(ActiveCheckKt.toRect(captured))
        return UnitValue.INSTANCE
    }
}
