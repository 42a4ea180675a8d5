/*
 * Failure variant of ResultType that carries a message and is compared by message through Intrinsics.areEqual.
 * hashCode calls message.hashCode(), so a null message throws there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements ResultType {
    public final String message;

    public FailedResult(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FailedResult) && Intrinsics.areEqual(this.message, ((FailedResult) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
