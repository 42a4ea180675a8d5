/* Stand-in: Kotlin's Lazy under the name the first commit gives it. */
package unnamed;

public interface Lazy extends kotlin.Lazy<Object> {
}
