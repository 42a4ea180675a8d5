/*
 * Holds one shared DispatcherHolder, built once at class initialization from a ConfigSource, with
 * byte arguments 0.
 */
package unnamed;

public abstract class SharedConfigHolder {
    public static final DispatcherHolder defaultInstance;

    static {
        final ConfigSource configSource = new ConfigSource((byte) 0);
        defaultInstance = new DispatcherHolder(
                configSource,
                (byte) 0
        );
    }
}
