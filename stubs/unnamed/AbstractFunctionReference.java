/* Stand-in: the base of a function reference, handing on to Kotlin's FunctionReferenceImpl. */
package unnamed;

public abstract class AbstractFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public AbstractFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A reference bound to a receiver. */
    public AbstractFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
