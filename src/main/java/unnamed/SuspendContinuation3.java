/*
 * Continuation frame whose p stores the resumed value, sets the sign bit of label, and re-enters
 * CoroutineHelper.execute with three nulls and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;

   public SuspendContinuation3(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineHelper.execute(null, null, null, this);
   }
}
