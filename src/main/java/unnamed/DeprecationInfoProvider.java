/*
 * Produces one of two lazily computed values from the owner's built-ins, chosen by the type byte
 * fixed at construction. Type 0 builds a one-element list from pi.a, using a message that the
 * compiler does not fully support the member and the level text WARNING. Every other type returns
 * the built-ins' e() result.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class DeprecationInfoProvider implements Function0 {
   public final byte type;
   public final h52 owner;

   public DeprecationInfoProvider(h52 owner, byte type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      h52 owner = this.owner;
      switch (type) {
         case 0:
            List annotations = CollectionsKt.listOf(
               pi.a(
                  owner.m.getBuiltIns(),
                  "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                  "",
                  "WARNING"
               )
            );
            return annotations.isEmpty() ? an4.n : new ui(annotations, (byte) 0);
         default:
            return owner.m.getBuiltIns().e();
      }
   }
}
