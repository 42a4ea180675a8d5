/* Stand-in for the logger ktor's default transformers hold, made lazily under their name. */
package unnamed;

public final class ao0 {
    public static final KtorLogger a = new LazyLoggerDelegate("io.ktor.client.plugins.defaultTransformers");
}
