/*
 * Stand-in for a bound function reference of Kotlin (FunctionReferenceImpl with a receiver):
 * invoke calls the named method of the owner class on the receiver, with no arguments.
 */
package unnamed

class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : AbstractFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    private val method = owner.getMethod(name)

    override fun invoke(): Any? = method.invoke(boundReceiver)
}
