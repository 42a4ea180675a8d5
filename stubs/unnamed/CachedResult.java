/* Stand-in for Kotlin's Pair under the name the first commit gives it: item is first, value is second. */
package unnamed;

import java.util.Objects;

public final class CachedResult {
    public final Object item;
    public final Object value;

    public CachedResult(Object item, Object value) {
        this.item = item;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedResult)) {
            return false;
        }
        CachedResult other = (CachedResult) obj;
        return Objects.equals(item, other.item) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return (item == null ? 0 : item.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "(" + item + ", " + value + ")";
    }
}
