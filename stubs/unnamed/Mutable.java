/* Stand-in for Kotlin's Ref.ObjectRef: a value a lambda hands back. */
package unnamed;

public class Mutable {
    public Object value;
}
