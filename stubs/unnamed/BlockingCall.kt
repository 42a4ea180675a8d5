/* Stand-in for a blocking call a coroutine runs while it waits cancellably (runInterruptible's body): execute runs it. */
package unnamed

open class BlockingCall(private val work: (() -> Any?)? = null) {
    open fun execute(): Any? = (work ?: throw IllegalStateException("No work to run")).invoke()
}
