/*
 * Value type wrapping a single long id. Equality, hashing and the LifecycleMutation(id=N) string
 * all depend on that id alone, so two instances with the same id act as the same key.
 */
package unnamed;

public final class LifecycleMutation {
    public final long id;

    public LifecycleMutation(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LifecycleMutation) {
            return this.id == ((LifecycleMutation) other).id;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return StringFormats.wrapLong("LifecycleMutation(id=", ")", this.id);
    }
}
