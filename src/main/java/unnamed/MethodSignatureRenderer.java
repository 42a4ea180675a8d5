/*
 * Captures a class's declared methods, sorted with the given comparator, and renders them as one
 * string. The output starts with "<init>(" and ends with ")V", and each method is passed through
 * ReflectionParameterNames.DESCRIPTOR and joined with no separator.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MethodSignatureRenderer extends FunctionSignature {
   public final List methods;

   public MethodSignatureRenderer(Class type) {
      Object[] declaredMethods = type.getDeclaredMethods();
      ArraysEquality comparator = new ArraysEquality((byte)4);
      if (declaredMethods.length != 0) {
         declaredMethods = Arrays.copyOf(declaredMethods, declaredMethods.length);
         // Sorting gives a fixed order, because getDeclaredMethods returns methods in no
         // particular order. It is skipped for a single method, whose order cannot change.
         if (declaredMethods.length > 1) {
            Arrays.sort(declaredMethods, comparator);
         }
      }

      List list = Arrays.asList(declaredMethods);
      this.methods = list;
   }

   @Override
   public final String render() {
      ReflectionParameterNames descriptor = ReflectionParameterNames.DESCRIPTOR;
      return ListUtils.joinToString(this.methods, "", "<init>(", ")V", descriptor, 24);
   }
}
