/*
 * Runs a resumable state machine that first writes the optional subscription through the
 * subscription DAO, then stores the current time for the timing snapshot's id, and finally hands
 * the snapshot to Timing.instance.schedule. The label field records which step to resume after: 1
 * or 2 after the subscription write, 3 after the time write, and 4 after scheduling. Every write
 * goes through ResultHolder.runInTransaction on the DAO's database. A null subscription skips
 * straight to the time write.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimedSwitchCoroutine(
    val subscription: SubsItem?,
    val immediate: Boolean,
    val timing: Subscription,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(1, continuation), Target {
    /**
     * Resume point; it stays 0 until the first suspension, and any value above 4 is rejected as an
     * illegal resume.
     */
    var label: Byte = 0

    override fun invoke(o: Any?): Any? {
        return (create(o as Continuation<Any?>) as TimedSwitchCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>?): Continuation<Any?> = TimedSwitchCoroutine(
        subscription,
        immediate,
        timing,
        continuation as Continuation<Any?>?,
    )

    override fun invokeSuspend(o: Any?): Any? {
        val pn = AppContainer.instance
        val step = label.toInt()
        val t = timing
        when (step) {
            0 -> {
                val td = subscription
                if (td != null) {
                    // The immediate flag only picks the byte code passed to HeaderScopeBlock: 2
                    // when true, 1 when false.
                    if (immediate) {
                        val k = pn.subscriptionDao()
                        val gs = arrayOf(td)
                        this.label = 1
                        if (ResultHolder.runInTransaction(
                                this,
                                HeaderScopeBlock(k, gs, null, 2.toByte()),
                                k.database,
                                false,
                                true,
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        val k = pn.subscriptionDao()
                        val gs = arrayOf(td)
                        this.label = 2
                        if (ResultHolder.runInTransaction(
                                this,
                                HeaderScopeBlock(k, gs, null, 1.toByte()),
                                k.database,
                                false,
                                true,
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            // Labels 1 and 2 resume after the subscription write and fall through to the time
            // write; label 3 falls through past it to scheduling.
            1, 2, 3 -> {
            }

            // On resume after scheduling, the scheduler's result arrives in o and becomes the
            // coroutine's result.
            4 -> return o

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Skipped only when resuming at label 3, so the timestamp is written once, even when the
        // snapshot has no subscription.
        if (step != 3) {
            val k = pn.subscriptionDao()
            val a = t.id
            val currentTimeMillis = System.currentTimeMillis()
            this.label = 3
            if (ResultHolder.runInTransaction(
                    this,
                    TimedBlock(currentTimeMillis, a, null),
                    k.database,
                    false,
                    true,
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        // Set before the call so that a suspended schedule resumes at the branch that returns its
        // result.
        this.label = 4
        val o1 = Timing.instance.schedule(t, this)
        if (o1 !== COROUTINE_SUSPENDED) {
            return o1
        }
        return COROUTINE_SUSPENDED
    }
}
