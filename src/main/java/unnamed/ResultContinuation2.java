/*
 * Continuation frame for owner.evaluate: p stores the resumed value, sets the sign bit of label,
 * and calls evaluate again with null arguments, false and this frame.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
   public final ResultSource owner;
   public Object result;
   public int label;
   public Boolean enabled;
   public String name;

   public ResultContinuation2(ResultSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.evaluate(null, null, false, this);
   }
}
