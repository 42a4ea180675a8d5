/*
 * Stand-in for Kotlin's FunctionReferenceImpl, declared with its type argument (kotlin's own
 * implements FunctionBase raw, so a Java subclass cannot also implement a Kotlin function type):
 * a bound function reference with its arity and metadata, equal to another with the same.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

public abstract class FunctionReferenceImpl extends CallableReference implements FunctionBase<Object> {
    private final int arity;
    private final int flags;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FunctionReferenceImpl)) {
            return false;
        }
        FunctionReferenceImpl other = (FunctionReferenceImpl) obj;
        return getName().equals(other.getName()) && getSignature().equals(other.getSignature()) && flags == other.flags
                && arity == other.arity && Objects.equals(getBoundReceiver(), other.getBoundReceiver())
                && Objects.equals(getOwner(), other.getOwner());
    }

    @Override
    public int hashCode() {
        return ((getOwner() == null ? 0 : getOwner().hashCode() * 31) + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "function " + getName() + " (Kotlin reflection is not available)";
    }
}
