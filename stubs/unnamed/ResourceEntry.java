/* Stand-in for Compose resources' StringResource: names one of the app's string resources by its key. */
package unnamed;

public final class ResourceEntry {
    public final String key;

    public ResourceEntry(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "ResourceEntry(" + key + ")";
    }
}
