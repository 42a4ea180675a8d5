/* Stand-in for Kotlin's Function, the marker of every function type. */
package unnamed;

public interface Visibility extends kotlin.Function<Object> {
}
