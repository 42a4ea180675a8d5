/* Stand-in for Compose resources' getString: the app's string resource an entry's key ("string:<name>") names. */
package unnamed;

import android.content.Context;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** Compose resources' stringResource: the resource's text. */
    public static String format(ResourceEntry entry) {
        return getString(entry);
    }

    /** Compose resources' stringResource with format arguments. */
    public static String format(ResourceEntry entry, Object[] args) {
        return String.format(getString(entry), args);
    }

    public static String getString(ResourceEntry entry) {
        Context context = AppHolder.get();
        String name = entry.key.startsWith("string:") ? entry.key.substring(7) : entry.key;
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no string resource " + name);
        }
        return context.getString(id);
    }
}
