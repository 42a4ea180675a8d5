/*
 * Represents a type lying between a lower and an upper bound. Most queries are answered by the
 * lower bound, nullability comes from its own flag, and nullability refinements are applied to
 * both bounds, giving back a single type when the refined bounds turn out equal.
 */
package unnamed;

import java.util.List;

public final class FlexibleType extends KotlinType {
    public final KotlinType lowerBound;
    /**
     * Kept apart from both bounds: isMarkedNullable reports this flag, and refinements carry it
     * into the new instance.
     */
    public final boolean nullable;
    public final KotlinType upperBound;

    public FlexibleType(KotlinType lowerBound, KotlinType upperBound, boolean nullable, ValueProvider2 subtypingRepresentation) {
        super(subtypingRepresentation);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.nullable = nullable;
    }

    @Override
    public final MemberScope getMemberScope() {
        // Members, constructor, arguments, type parameters and the stub check all come from
        // lowerBound, so for those queries the type acts like its lower bound.
        return this.lowerBound.getMemberScope();
    }

    @Override
    public final RuleStateView getConstructor() {
        return this.lowerBound.getConstructor();
    }

    @Override
    public final List getArguments() {
        return this.lowerBound.getArguments();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final boolean isStubType() {
        return this.lowerBound.isStubType();
    }

    @Override
    public final KotlinType refineNullable(boolean newNullability) {
        // Both bounds are refined the same way. When they become equal, that single type is
        // returned instead of a flexible pair.
        KotlinType refineNullable = this.lowerBound.refineNullable(newNullability);
        KotlinType refineNullable2 = this.upperBound.refineNullable(newNullability);
        if (refineNullable.equals(refineNullable2)) {
            return refineNullable;
        }
        // The rebuilt type passes a null subtypingRepresentation to the super constructor.
        return new FlexibleType(refineNullable, refineNullable2, this.nullable, null);
    }

    @Override
    public final KotlinType refineDefinitelyNotNull(boolean isFromCast) {
        KotlinType refineDefinitelyNotNull = this.lowerBound.refineDefinitelyNotNull(isFromCast);
        KotlinType refineDefinitelyNotNull2 = this.upperBound.refineDefinitelyNotNull(isFromCast);
        return refineDefinitelyNotNull.equals(refineDefinitelyNotNull2) ? refineDefinitelyNotNull : new FlexibleType(refineDefinitelyNotNull, refineDefinitelyNotNull2, this.nullable, null);
    }

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final List getTypeParameters() {
        return this.lowerBound.getTypeParameters();
    }

    @Override
    public final KotlinType getDelegate() {
        // The delegate is the lower bound, matching the other queries above.
        return this.lowerBound;
    }

    @Override
    public final KotlinType getUpperBound() {
        return this.upperBound;
    }

    @Override
    public final OuterType getOuterType() {
        return null;
    }
}
