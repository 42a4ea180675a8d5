/*
 * Builds one shared default ValueHolder from a kind-17 builder.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final BuiltHolder DEFAULT;

    static {
        Builder builder = new Builder((byte) 17);
        DEFAULT = new BuiltHolder(builder);
    }
}
