/*
 * Models a type bounded by a lower and an upper plain type, and rebuilds that pair when
 * nullability, attributes or refinement change. Nullability and attribute updates are applied to
 * both bounds alike and recombined through ObjectsEquality.boundedType. Refinement builds a new
 * RangeType over the same bounds. normalize turns any replacement into a bounded form and then
 * carries the replacement's enhancements over to it.
 */
package unnamed;

import java.util.Objects;

public final class RangeType extends BoundedType implements TypeNormalizer {
    @Override
    public final ResolvedType refineResolved(Refiner newAnnotations) {
        return new RangeType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final ResolvedType makeNullableAsSpecified(boolean newNullability) {
        return ObjectsEquality.boundedType(this.lowerBound.withNullability(newNullability), this.upperBound.withNullability(newNullability));
    }

    @Override
    public final KotlinType refine(Refiner newAnnotations) {
        return new RangeType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final ResolvedType replaceAttributes(TypeAttributeSet replacement) {
        replacement.getClass();
        return ObjectsEquality.boundedType(this.lowerBound.refineType(replacement), this.upperBound.refineType(replacement));
    }

    @Override
    public final ResolvedType normalize(KotlinType replacement) {
        replacement.getClass();
        ResolvedType unwrapped = replacement.unwrap();
        ResolvedType normalized;
        // A replacement that is already bounded is kept as it is. A plain type T becomes the range
        // from T to T made nullable, so both bounds share one constructor.
        if (unwrapped instanceof BoundedType) {
            normalized = unwrapped;
        } else if (unwrapped instanceof SimpleKotlinType) {
            normalized = ObjectsEquality.boundedType((SimpleKotlinType) unwrapped, ((SimpleKotlinType) unwrapped).withNullability(true));
        } else {
            // Any other unwrapped kind is treated as impossible; unreachable is expected to throw,
            // and the null return only ends the path.
            Logger.unreachable();
            return null;
        }
        return TypeEnhancements.inherit(normalized, unwrapped);
    }

    @Override
    public final boolean isDegenerate() {
        KotlinType lowerBound = this.lowerBound;
        // The range is degenerate only when the lower bound's descriptor is a Symbol and both
        // bounds have the same constructor.
        return lowerBound.getConstructor().getSnapshot() instanceof TypeParameterDescriptor && ObjectsEquality.areEqual(lowerBound.getConstructor(), this.upperBound.getConstructor());
    }

    @Override
    public final String toString() {
        return "(" + this.lowerBound + ".." + this.upperBound + ")";
    }

    public RangeType(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        super(lowerBound, upperBound);
    }
}
