/*
 * Suspend lambdas of the first commit merged into one class, told apart by a kind byte:
 * kind 14 runs a block in the scope it is handed (coroutineScope's body, CoroutineTask variant 7),
 * kind 19 runs a database read as a transaction's body (the subscription search hands it the
 * variant-9 task that reads the tables), with the transaction as the block's receiver.
 */
package unnamed

class ReceiverBlockLambda(@JvmField val block: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) :
    SuspendLambdaBase(2, completion), SuspendFunction2 {

    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        14 -> (block as SuspendFunction2).invoke(receiver, continuation)
        19 -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
        else -> throw IllegalStateException("No lambda of kind $kind")
    }
}
