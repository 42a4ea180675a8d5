/*
 * Stand-in for Compose resources' StringResource: names one of the app's string resources by its
 * key, with the resource files (ResourceFile) that hold its text per language.
 */
package unnamed;

public class ResourceEntry {
    public final String key;
    public final java.util.Collection<ResourceFile> items;

    public ResourceEntry(String key) {
        this(key, java.util.Collections.emptyList());
    }

    public ResourceEntry(String key, java.util.Collection<ResourceFile> items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public String toString() {
        return "ResourceEntry(" + key + ")";
    }
}
