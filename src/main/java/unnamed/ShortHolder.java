/*
 * Compares as a plain short value and returns a new ShortWrapper of it on each create call.
 */
package unnamed;

public final class ShortHolder extends ValueCreator {
    public final short value;

    public ShortHolder(short s) {
        this.value = s;
    }

    @Override
    public final Object create() {
        return new ShortWrapper(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortHolder)) {
            return false;
        }
        // Equality and hash depend only on value, so two holders of 5 can stand for each other as
        // map keys.
        return this.value == ((ShortHolder) obj).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
