/*
 * Wraps an exception as a my4 value whose equality and hash code follow the cause. Two instances
 * with equal causes compare equal, and both methods need a non-null cause.
 */
package unnamed;

public final class FailedResult2 implements my4 {
    public final Exception cause;

    public FailedResult2(Exception exc) {
        this.cause = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedResult2) && this.cause.equals(((FailedResult2) obj).cause);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(cause=" + this.cause + ")";
    }
}
