/* The id of a user service the Privileged Server runs, by which MatchConnection keys a connection. */
package unnamed;

public final class ServiceId {
    public final String value;

    public ServiceId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ServiceId && this.value.equals(((ServiceId) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
