/*
 * The string resources the accessibility service shows when it connects, or when the app's
 * service mode is off.
 */
package unnamed;

public final class StringResources {
    public static final LazyStorage connectedMessage = new LazyStorage(new StringResourceFactory((byte) 4));
    public static final LazyStorage notEnabledMessage = new LazyStorage(new StringResourceFactory((byte) 0));

    private StringResources() {
    }

    /** The resource's text with the arguments put in its placeholders. */
    public static String format(ResourceEntry entry, Object... args) {
        return ResourceStrings.format(entry, args);
    }
}
