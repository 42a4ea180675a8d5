/*
 * Property descriptor whose getter is created lazily on first use. get, invoke, getGetter and
 * getGetterImpl all go through that one cached PropertyGetterImpl. Both constructors build the
 * lazy with PUBLICATION mode: concurrent first callers may each run the initializer, but only one
 * result is kept. withVariant returns a copy made from the container and this descriptor's data
 * with the new variant.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public class LazyDelegatedPropertyDescriptor extends ReflectedProperty implements ReadableProperty {
    public final Lazy lazyValue;

    public LazyDelegatedPropertyDescriptor(CallableOwner container, String str, String str2, Object obj) {
        super(container, str, str2, null, obj, PropertyVariant.DEFAULT);
        PropertyLazyInit initializer = new PropertyLazyInit(this, (byte) 0);
        LazyThreadSafetyMode lazyThreadSafety = LazyThreadSafetyMode.PUBLICATION;
        this.lazyValue = AppUtils.lazy(lazyThreadSafety, initializer);
        AppUtils.lazy(lazyThreadSafety, new PropertyLazyInit(this, (byte) 1));
    }

    @Override
    public CallableBase withVariant(PropertyVariant variant) {
        return copyWith(variant);
    }

    @Override
    public final PropertyGetter getGetterImpl() {
        return (PropertyGetterImpl) this.lazyValue.getValue();
    }

    public LazyDelegatedPropertyDescriptor copyWith(PropertyVariant variant) {
        // The copy creates its own lazies, so it does not share the cached getter with this
        // instance.
        return new LazyDelegatedPropertyDescriptor(this.container, getDescriptorData(), variant);
    }

    @Override
    public final Object invoke() {
        // invoke delegates to get, so calling the descriptor reads the property's current value.
        return get();
    }

    @Override
    public final Object get() {
        // Only the getter object is cached; each get calls it again and reads a fresh value.
        return ((PropertyGetterImpl) this.lazyValue.getValue()).call();
    }

    @Override
    public final GetterAccessor getGetter() {
        return (PropertyGetterImpl) this.lazyValue.getValue();
    }

    public LazyDelegatedPropertyDescriptor(CallableOwner container, PropertyDescriptorData data, PropertyVariant variant) {
        super(container, data, variant);
        // A null container or variant fails here with a NullPointerException.
        container.getClass();
        variant.getClass();
        PropertyLazyInit initializer = new PropertyLazyInit(this, (byte) 0);
        LazyThreadSafetyMode lazyThreadSafety = LazyThreadSafetyMode.PUBLICATION;
        this.lazyValue = AppUtils.lazy(lazyThreadSafety, initializer);
        AppUtils.lazy(lazyThreadSafety, new PropertyLazyInit(this, (byte) 1));
    }
}
