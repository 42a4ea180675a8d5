/*
 * Three-way setting: a result must be used, may be explicitly ignored, or is unspecified.
 */
package unnamed;

public enum ResultUsePolicy {
   MustUse,
   ExplicitlyIgnorable,
   Unspecified;

   ResultUsePolicy() {
   }
}
