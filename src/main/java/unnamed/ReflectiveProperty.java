/*
 * get and v wrap the receiver, plus the value for v, in an argument array and call S on the
 * objects from c() and d(). Both of those come from U() cast to o82. G just forwards to get, and
 * the constructor passes n20.n to o63 with the owner, name, signature and flags.
 */
package unnamed;

// Property reference that reads and writes through the getter and setter of the reflected property.
public class ReflectiveProperty extends o63 implements o82 {
   @Override
   public final h72 S() {
      return ClassReflection.factory.f(this);
   }

   @Override
   public Object get(Object receiver) {
      return ((ja4)this.c()).S(new Object[]{receiver});
   }

   @Override
   public final Object G(Object receiver) {
      return this.get(receiver);
   }

   @Override
   public void v(Object receiver, Object value) {
      ((ja4)this.d()).S(new Object[]{receiver, value});
   }

   @Override
   public final a92 c() {
      return ((o82)this.U()).c();
   }

   @Override
   public final n82 d() {
      return ((o82)this.U()).d();
   }

   public ReflectiveProperty(Class owner, String name, String signature, int flags) {
      super(n20.n, owner, name, signature, flags);
   }
}
