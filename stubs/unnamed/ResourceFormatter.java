/* Stand-in: Compose resources' getString under another name the first commit calls it by (hands on to ResourceStrings). */
package unnamed;

public final class ResourceFormatter {
    private ResourceFormatter() {
    }

    public static String getText(ResourceEntry entry) {
        return ResourceStrings.getString(entry);
    }
}
