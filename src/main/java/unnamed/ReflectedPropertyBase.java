/*
 * Base whose defaults report no time, owner or accessor and PUBLIC visibility; getValueFrom reads
 * the descriptor's value map when one is attached.
 */
package unnamed;

public abstract class ReflectedPropertyBase {
    public PropertyHolder descriptor;

    public Long getTimeMillis() {
        return null;
    }

    public MediaType getPropertyOwner() {
        return null;
    }

    public VisibilityType getVisibility() {
        VisibilityType.INSTANCE.getClass();
        return VisibilityValues.PUBLIC;
    }

    public Object getValueFrom(PropertyKey key) {
        // key must be non-null; null is returned when no descriptor is attached.
        key.getClass();
        PropertyHolder holder = this.descriptor;
        if (holder != null) {
            return holder.getValues().get(key);
        }
        return null;
    }

    public Accessor getAccessor() {
        return null;
    }
}
