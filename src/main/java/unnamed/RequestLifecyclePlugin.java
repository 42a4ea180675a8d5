/*
 * Holds a shared logger and the plugin definition named RequestLifecycle, both created once when
 * the class is initialised; the plugin is the served ktor's.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public abstract class RequestLifecyclePlugin {
    public static final Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final ClientPlugin plugin = HttpRequestLifecycleKt.getHttpRequestLifecycle();
}
