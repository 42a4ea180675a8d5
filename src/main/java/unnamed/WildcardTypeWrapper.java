/*
 * Wraps a reflection WildcardType as a TypeKey and resolves it to a wrapper for its single usable
 * bound. A lower bound (? super X) is chosen before an upper bound (? extends X). The chosen bound
 * is then sorted into primitive class, generic array or array class, nested wildcard, or any other
 * type, and each gets its own wrapper. Annotations are always reported as empty.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class WildcardTypeWrapper extends TypeKey {
    public final WildcardType wildcardType;

    public WildcardTypeWrapper(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.wildcardType;
    }

    /**
     * Returns null when there is no usable bound: there is no lower bound, and there is not
     * exactly one upper bound or that bound is Object.
     */
    public final TypeKey unwrapBounds() {
        WildcardType wtype = this.wildcardType;
        Type[] upperBounds = wtype.getUpperBounds();
        Type[] lowerBounds = wtype.getLowerBounds();
        // More than one bound on either side is rejected. throwUnsupported is expected to throw,
        // so the null return only ends the path.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            ErrorThrowers.failUnsupported(wtype, "Wildcard types with many bounds are not yet supported: ");
            return null;
        }
        // Example: ? super Integer has lower bound Integer.class, which is neither primitive nor
        // an array, so it gives a ClassTypeWrapper. ? super int[] gives an ArrayTypeWrapper.
        if (lowerBounds.length == 1) {
            Object lowerBound = ListFactory2.first(lowerBounds);
            lowerBound.getClass();
            Type kType = (Type) lowerBound;
            Class<?> aClass = kType instanceof Class ? (Class<?>) kType : null;
            // Primitive classes are tested first so that they get a PrimitiveTypeWrapper rather
            // than falling into the class branch.
            if (aClass == null || !aClass.isPrimitive()) {
                if (kType instanceof GenericArrayType) {
                    return new ArrayTypeWrapper(kType);
                }
                aClass = kType instanceof Class ? (Class<?>) kType : null;
                if (aClass != null && aClass.isArray()) {
                    return new ArrayTypeWrapper(kType);
                }
                if (kType instanceof WildcardType) {
                    return new WildcardTypeWrapper((WildcardType) kType);
                }
                return new ClassTypeWrapper(kType);
            }
            return new PrimitiveTypeWrapper(aClass);
        }
        // A Java wildcard with no lower bound reports Object as its upper bound, so a bare ?
        // reaches the Object check below.
        if (upperBounds.length != 1) {
            return null;
        }
        Type kType2 = (Type) ListFactory2.first(upperBounds);
        // An Object upper bound adds no constraint, so it gives no wrapper, the same as an
        // unbounded wildcard.
        if (ObjectsEquality.areEqual(kType2, Object.class)) {
            return null;
        }
        else {
            // Same sorting as in the lower-bound branch, applied to the single upper bound.
            kType2.getClass();
            Class<?> aClass = kType2 instanceof Class ? (Class<?>) kType2 : null;
            if (aClass == null || !aClass.isPrimitive()) {
                if (kType2 instanceof GenericArrayType) {
                    return new ArrayTypeWrapper(kType2);
                }
                Class cls = kType2 instanceof Class ? (Class) kType2 : null;
                if (cls != null && cls.isArray()) {
                    return new ArrayTypeWrapper(kType2);
                }
                if (kType2 instanceof WildcardType) {
                    return new WildcardTypeWrapper((WildcardType) kType2);
                }
                return new ClassTypeWrapper(kType2);
            }
            return new PrimitiveTypeWrapper(aClass);
        }
    }
}
