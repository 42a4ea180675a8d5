/*
 * p saves the resumed result, sets the top bit of label, and re-enters o60.f with null, 0 and this
 * same object, so saved locals carry over between calls.
 */
package unnamed;

// Continuation state of o60.f: spilled locals plus the last result and the resume label.
public final class ContinuationState4 extends ContinuationImpl {
   public Object result;
   public int state;
   public byte[] bytes;
   public int offset;
   public int length;
   public t00 owner;
   public int label;

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return o60.f(null, 0, this);
   }

   public ContinuationState4(Continuation2 completion) {
      super(completion);
   }
}
