/*
 * Holds a shared logger and the plugin definition named RequestLifecycle, both created once when
 * the class is initialised.
 */
package unnamed;

public abstract class RequestLifecyclePlugin {
    public static final LogSink logger = LoggerProvider.getLogger("io.ktor.client.plugins.HttpRequestLifecycle");
    public static final PluginDefinition plugin = new PluginDefinition("RequestLifecycle", new CompositionLocalDefaults((byte) 11), new SwitchLambda((byte) 28));
}
