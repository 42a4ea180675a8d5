/* Stand-in for the logger (a) ktor's DefaultTransform.kt holds for its default transformers (private there), made lazily under their name. */
package unnamed;

public final class DefaultTransformKt {
    public static final KtorLogger a = new LazyLoggerDelegate("io.ktor.client.plugins.defaultTransformers");
}
