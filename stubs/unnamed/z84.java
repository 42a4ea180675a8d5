/* Stand-in for Kotlin's Ref.ObjectRef under a shortened name: a value a lambda sets for the code that made it (m). */
package unnamed;

public final class z84 {
    public Object m;
}
