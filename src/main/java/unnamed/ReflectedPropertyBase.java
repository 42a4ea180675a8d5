/*
 * Base whose defaults report no time, owner or accessor and PUBLIC visibility; getValueFrom reads
 * the descriptor's value map when one is attached.
 */
package unnamed;

public abstract class ReflectedPropertyBase {
    public AttributeMap descriptor;

    public Long getTimeMillis() {
        return null;
    }

    public io.ktor.http.ContentType getPropertyOwner() {
        return null;
    }

    public io.ktor.http.Headers getVisibility() {
        io.ktor.http.Headers.Companion.getClass();
        return io.ktor.http.Headers.Companion.getEmpty();
    }

    public Object getValueFrom(io.ktor.util.AttributeKey key) {
        // key must be non-null; null is returned when no descriptor is attached.
        key.getClass();
        AttributeMap holder = this.descriptor;
        if (holder != null) {
            return holder.getValues().get(key);
        }
        return null;
    }

    public io.ktor.http.HttpStatusCode getAccessor() {
        return null;
    }
}
