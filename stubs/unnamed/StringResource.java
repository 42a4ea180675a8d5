/* Stand-in for Compose resources' StringResource (ResourceEntry): a string resource named by its key. */
package unnamed;

public class StringResource extends ResourceEntry {
    public StringResource(String key) {
        super(key);
    }
}
