/*
 * Wraps a descriptor and reports it as nullable: isNullable() always returns true, the name gets a
 * trailing "?", and all element queries forward to the delegate. Names and the set from
 * getSerialNames() are computed once at construction.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlin.jvm.internal.Intrinsics;

public final class SerialDescriptorForNullable implements SerialDescriptor, CachedNames {
    public final Set c;
    public final SerialDescriptor a;
    public final String b;

    public SerialDescriptorForNullable(SerialDescriptor delegate) {
        delegate.getClass();
        this.a = delegate;
        this.b = delegate.getSerialName() + "?";
        // The set cachedSerialNames derives from the delegate is stored here and returned unchanged
        // by every getSerialNames() call.
        this.c = Platform_commonKt.cachedSerialNames(delegate);
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        return this.a.getElementIndex(str);
    }

    @Override
    public final String getSerialName() {
        return this.b;
    }

    @Override
    public final int getElementsCount() {
        return this.a.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.a.getElementName(i);
    }

    @Override
    public final Set getSerialNames() {
        return this.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerialDescriptorForNullable)) {
            return false;
        }
        SerialDescriptor otherDelegate = ((SerialDescriptorForNullable) obj).a;
        // Equality depends only on the delegate, so two wrappers of equal delegates are equal.
        if (!Intrinsics.areEqual(this.a, otherDelegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final SerialKind getKind() {
        return this.a.getKind();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final List getAnnotations() {
        return this.a.getAnnotations();
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.a.getElementAnnotations(i);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the wrapper's hash distinct from its delegate's unless that hash
        // is 0.
        return this.a.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.a.isInline();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.a.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.a.isElementOptional(i);
    }

    @Override
    public final String toString() {
        return this.a + "?";
    }
}
