/*
 * A JsonConfig built from the given builder and module, adding nothing.
 */
package unnamed;

public final class SerializedSubclass extends JsonConfig {
    public SerializedSubclass(ConfigBuilder configBuilder, SerializerModule serializerModule) {
        super(configBuilder, serializerModule);
    }
}
