/*
 * Wraps a BaseType with an Enhancement and copies the delegate's lower and upper bounds into the
 * superclass, so it covers the same flexible range. Constructor lookup, and rendering while the
 * renderer option is off, go to the delegate. Nullability changes and refinement build a new
 * flexible type through TypeFactory, pairing the delegate's result with the enhancement. The
 * enhancement must be non-null at construction and appears only in toString and, when the option
 * is set, in render.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedForWarningsType extends BaseType implements Enhanced {
    public final BaseType delegate;
    public final Enhancement enhancement;

    @Override
    public final DataType getDelegate() {
        return delegate;
    }

    @Override
    public final Enhancement getEnhancement() {
        return enhancement;
    }

    @Override
    public final Enhancement replaceAttributes(TypeAttributeSet annotations) {
        Enhancement enh = Objects.requireNonNull(enhancement);
        return TypeFactory.createFlexible(delegate.replaceAttributesCopy(annotations), enh);
    }

    @Override
    public final DataType makeNullableAsSpecified(boolean nullable) {
        // Both bounds get the same nullable flag, one on the delegate and one on the enhancement's
        // simple type, so the result is a plain flexible type and not another
        // EnhancedForWarningsType.
        return TypeFactory.createFlexible(
            delegate.makeNullableAsSpecified(nullable),
            enhancement.asSimpleType().makeNullableAsSpecified(nullable)
        );
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + enhancement + ")] " + delegate;
    }

    @Override
    public final DataType replaceAttributesCopy(TypeAttributeSet annotations) {
        Enhancement enh = Objects.requireNonNull(enhancement);
        return TypeFactory.createFlexible(delegate.replaceAttributesCopy(annotations), enh);
    }

    @Override
    public final DataType refineType(Refiner refiner) {
        refiner.getClass();
        return TypeFactory.createFlexible(delegate.refineType(refiner), enhancement);
    }

    public EnhancedForWarningsType(BaseType delegate, Enhancement enhancement) {
        super(delegate.lowerBound, delegate.upperBound);
        // getClass() is used only as a null check: a null enhancement throws NullPointerException
        // after the bounds are read but before any field is set.
        enhancement.getClass();

        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final RuleStateView getConstructor() {
        return delegate.getConstructor();
    }

    @Override
    public final String render(DescriptorRenderer renderer, DescriptorRendererOptions other) {
        RendererOptions options = other.state.options;
        RendererProperty property = RendererSettings.PROPERTIES[11];
        options.getClass();
        property.getClass();
        // The boxed option value picks the output: when true, only the enhancement is rendered and
        // the delegate's own rendering is skipped.
        if ((Boolean) options.value) {
            return renderer.renderEnhancement(enhancement);
        }

        return delegate.render(renderer, other);
    }
}
