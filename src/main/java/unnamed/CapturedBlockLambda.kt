/*
 * Suspend lambdas of the first commit merged into one class, told apart by a kind byte:
 * kind 5 is the body a mutator runs (it runs the drag block with the mutator as its receiver),
 * kind 9 runs a dispatched task (ey4) in the context it is started in.
 */
package unnamed

class CapturedBlockLambda : SuspendLambdaBase, SuspendFunction2 {
    @JvmField
    val a: Any?

    @JvmField
    val b: Any?

    @JvmField
    val kind: Byte

    constructor(a: Any?, b: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : super(2, completion) {
        this.a = a
        this.b = b
        this.kind = kind
    }

    constructor(a: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : super(2, completion) {
        this.a = a
        this.b = null
        this.kind = kind
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        5 -> (a as SuspendFunction2).invoke(b, continuation)
        9 -> (a as ey4).run(continuation)
        else -> throw IllegalStateException("No lambda of kind $kind")
    }
}
