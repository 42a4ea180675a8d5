/*
 * Holds the HttpPlainText logger and plugin, made once in the static initializer; the plugin is
 * the served ktor's.
 */
package unnamed;

import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public abstract class HttpPlainTextPlugin {
    public static final Logger key = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpPlainText");
    public static final ClientPlugin plugin;

    static {
        plugin = HttpPlainTextKt.getHttpPlainText();
    }
}
