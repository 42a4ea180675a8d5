/* The suspend lambda that reads one stored snapshot's file by its id (SnapshotStore.load runs it on the IO dispatcher). */
package unnamed

class SnapshotReadLambda(@JvmField val id: Long, completion: kotlin.coroutines.Continuation<*>?) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = SnapshotStore.read(id)
}
