/* Stand-in for Compose resources' getString: the app's string resource an entry's key ("string:<name>") names. */
package unnamed;

import android.content.Context;

public final class ResourceStrings {
    private ResourceStrings() {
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
