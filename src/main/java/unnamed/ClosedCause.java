/*
 * Represents a closed channel state with an optional cause. Two instances are equal when their
 * causes are equal or both null, and hashCode returns the cause's hash or 0, which keeps equals
 * and hashCode consistent.
 */
package unnamed;

public final class ClosedCause extends ChannelState {
   public final Throwable cause;

   public ClosedCause(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClosedCause) {
         Throwable otherCause = ((ClosedCause)other).cause;
         if (ObjectsEquality.areEqual(this.cause, otherCause)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      Throwable cause = this.cause;
      if (cause != null) {
         return cause.hashCode();
      }
      return 0;
   }

   @Override
   public final String toString() {
      // A null cause prints as Closed(null).
      return "Closed(" + this.cause + ")";
   }
}
