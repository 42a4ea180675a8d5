/* Stand-in: Kotlin's three-argument function type under the name the first commit gives it. */
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
