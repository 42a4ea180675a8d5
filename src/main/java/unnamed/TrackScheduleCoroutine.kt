/*
 * Schedules a tracked item's window on TrackService. Kind 0 waits the service's show delay and
 * then adds a TrackWindow to the handles under the item id. Kind 1 waits the hide delay plus the
 * item's duration, then removes and dismisses that handle. Both refresh the service afterwards. invoke
 * and create make a fresh instance per run with the same service, item and kind, and p waits through
 * rl0.k, returning the suspended marker until it is resumed.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import li.gkd.app.service.TrackService

class TrackScheduleCoroutine(
    val service: TrackService,
    val item: TrackItem,
    completion: Continuation2?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the wait, so the next call to p goes straight to the window update.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation2
        when (kind.toInt()) {
            0 -> return (create(completion, scope) as TrackScheduleCoroutine).p(unit)
            else -> return (create(completion, scope) as TrackScheduleCoroutine).p(unit)
        }
    }

    override fun create(completion: Continuation2, value: Any?): Continuation2 {
        val kind = this.kind
        val item = this.item
        val service = this.service
        when (kind.toInt()) {
            0 -> return TrackScheduleCoroutine(service, item, completion, 0.toByte())
            else -> return TrackScheduleCoroutine(service, item, completion, 1.toByte())
        }
    }

    override fun p(result: Any?): Any? {
        val kind = this.kind
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val service = this.service
        val item = this.item
        when (kind.toInt()) {
            0 -> {
                // shows the item after the service's show delay
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(result)
                } else {
                    CoroutineUtil.throwOnFailure(result)
                    val delay = service.showDelay
                    this.started = true
                    if (rl0.k(delay, this) === suspended) {
                        return suspended
                    }
                }
                val handles = service.handles
                val id = item.id
                // The window is built for this service and item and stored by item id, which is
                // the key kind 1 later removes.
                handles.put(id, TrackWindow(service, item))
                service.refresh()
                return unit
            }
            else -> {
                // removes the item once its duration plus the hide delay has passed
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtil.throwOnFailure(result)
                } else {
                    CoroutineUtil.throwOnFailure(result)
                    // For example, a hide delay of 500 and a duration of 3000 wait 3500, in
                    // whatever units those values use, before removal.
                    val delay = service.hideDelay + item.duration
                    this.started = true
                    if (rl0.k(delay, this) === suspended) {
                        return suspended
                    }
                }
                val handles = service.handles
                val id = item.id
                // If no handle exists under the id, nothing is dismissed, but the service is still
                // refreshed.
                val handle = handles.remove(id) as TrackHandle?
                if (handle != null) {
                    handle.dismiss()
                }
                service.refresh()
                return unit
            }
        }
    }
}
