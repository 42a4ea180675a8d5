/* Stand-in: Kotlin's one-argument function type under the name the first commit gives it. */
package unnamed;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
