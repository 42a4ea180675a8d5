/*
 * The suspend lambdas of the app's deferred startup work, merged into one class told apart by a
 * kind byte. Kind 2 runs a deferred task (an sf1, such as a DispatchTask2) on the dispatcher it is
 * started on and gives the task's result (SuspendRetryHelper runs it on the IO dispatcher).
 */
package unnamed

class AppStartupTasks(@JvmField val payload: Any?, completion: ei0?, @JvmField val kind: Byte) :
    ub5(2, completion), SuspendFunction2 {

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (k(continuation as ei0, receiver) as AppStartupTasks).p(kn5.a)

    override fun k(completion: ei0, receiver: Any?): ei0 = AppStartupTasks(payload, completion, kind)

    override fun p(result: Any?): Any? {
        m63.S(result)
        return when (kind.toInt()) {
            2 -> (payload as sf1).g()
            else -> throw IllegalStateException("No startup task of kind $kind")
        }
    }
}
