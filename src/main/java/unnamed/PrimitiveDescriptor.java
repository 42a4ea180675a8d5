/*
 * Serial descriptor for a primitive: it carries only a name and a PrimitiveKind and reports zero
 * elements. Every element query goes through e(), which always throws an IllegalStateException
 * naming the descriptor. Equality and hashCode use both name and kind.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String a;
    public final PrimitiveKind b;

    public PrimitiveDescriptor(String name, PrimitiveKind kind) {
        this.a = name;
        this.b = kind;
    }

    @Override
    public final int getElementIndex(String str) {
        // e() always throws, so the throw null after it is never reached.
        e();
        throw null;
    }

    @Override
    public final String getSerialName() {
        return this.a;
    }

    @Override
    public final int getElementsCount() {
        // Zero elements is consistent with every index-based query failing.
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        e();
        throw null;
    }

    public final void e() {
        throw new IllegalStateException(MessageFormatter.finishString(new StringBuilder("Primitive descriptor "), this.a, " does not have elements"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor that = (PrimitiveDescriptor) obj;
                if (this.a.equals(that.a) && Intrinsics.areEqual(this.b, that.b)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final PrimitiveKind getKind() {
        return this.b;
    }

    @Override
    public final List getElementAnnotations(int i) {
        e();
        throw null;
    }

    @Override
    public final int hashCode() {
        // The hash is kind's hash times 31 plus the name's hash, covering the same fields that
        // equals compares.
        return (this.b.hashCode() * 31 + this.a.hashCode());
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        e();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int i) {
        e();
        throw null;
    }

    @Override
    public final String toString() {
        return Language.joinWith(new StringBuilder("PrimitiveDescriptor("), this.a, ')');
    }
}
