/*
 * Type node that pins its delegate as not nullable: the nullability queries give fixed answers,
 * and attribute refinement wraps the refined delegate again. substitute turns the substitutor's
 * result into a not-null form. For a flexible type it handles each bound on its own and adds a
 * wrapper only where that bound is itself flexible.
 */
package unnamed;

public final class DefinitelyNotNullType extends KotlinTypeBase implements TypeNormalizer {
    public final SimpleKotlinType delegate;

    public DefinitelyNotNullType(SimpleKotlinType simpleKotlinType) {
        // A null delegate is rejected right away with NullPointerException.
        simpleKotlinType.getClass();
        this.delegate = simpleKotlinType;
    }

    @Override
    public final KotlinType normalize(KotlinType typeSubstitutor) {
        typeSubstitutor.getClass();
        KotlinType unwrap = typeSubstitutor.unwrap();
        // A result that is neither flexible nor dynamic comes back as it is, with its nullability
        // unchanged.
        if (!TypeUtils.isFlexible(unwrap) && !TypeUtils.isDynamic(unwrap)) {
            return unwrap;
        }
        if (unwrap instanceof SimpleKotlinType) {
            SimpleKotlinType simpleKotlinType = (SimpleKotlinType) unwrap;
            SimpleKotlinType withNullability = simpleKotlinType.withNullability(false);
            // The not-null copy gets a new wrapper only when the original was flexible; otherwise
            // the plain not-null type is returned.
            return TypeUtils.isFlexible(simpleKotlinType) ? new DefinitelyNotNullType(withNullability) : withNullability;
        } else if (unwrap instanceof BoundedType) {
            BoundedType flexibleKotlinType = (BoundedType) unwrap;
            // Each bound is treated like the simple case, then both are rebuilt into a flexible
            // type that carries the unwrapped type's attributes.
            SimpleKotlinType simpleKotlinType2 = flexibleKotlinType.lowerBound;
            SimpleKotlinType withNullability2 = simpleKotlinType2.withNullability(false);
            if (TypeUtils.isFlexible(simpleKotlinType2)) {
                withNullability2 = new DefinitelyNotNullType(withNullability2);
            }
            SimpleKotlinType simpleKotlinType3 = flexibleKotlinType.upperBound;
            SimpleKotlinType withNullability3 = simpleKotlinType3.withNullability(false);
            if (TypeUtils.isFlexible(simpleKotlinType3)) {
                withNullability3 = new DefinitelyNotNullType(withNullability3);
            }
            return TypeEnhancements.inherit(ObjectsEquality.boundedType(withNullability2, withNullability3), unwrap);
        } else {
            // Any other kind of type is treated as unreachable, and null follows the log call.
            Logger.unreachable();
            return null;
        }
    }

    @Override
    public final boolean isDegenerate() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final KotlinType replaceAttributes(TypeAttributeSet typeAttributes) {
        typeAttributes.getClass();
        return new DefinitelyNotNullType(this.delegate.refineType(typeAttributes));
    }

    @Override
    public final SimpleKotlinType withNullability(boolean z) {
        // Asking for nullable drops the wrapper and returns the delegate made nullable; asking for
        // not-null keeps this same instance.
        if (z) {
            return this.delegate.withNullability(true);
        }
        return this;
    }

    @Override
    public final SimpleKotlinType refineType(TypeAttributeSet typeAttributes) {
        typeAttributes.getClass();
        // Refinement never escapes the wrapper, because the refined delegate is always wrapped
        // again.
        return new DefinitelyNotNullType(this.delegate.refineType(typeAttributes));
    }

    @Override
    public final SimpleKotlinType getDelegate() {
        return this.delegate;
    }
}
