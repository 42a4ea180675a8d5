/*
 * Holds a static key and a plugin definition, built once in the static initializer from op1.t and
 * an l01 body.
 */
package unnamed;

public abstract class HttpPlainTextPlugin {
    public static final do2 key = we2.a("io.ktor.client.plugins.HttpPlainText");
    public static final y80 plugin;

    static {
        op1 createConfiguration = op1.t;
        l01 body = new l01((byte) 26);
        plugin = new y80("HttpPlainText", createConfiguration, body);
    }
}
