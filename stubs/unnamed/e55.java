/* Stand-in: Compose resources' StringResource (ResourceEntry) under its shortened name. */
package unnamed;

import java.util.Collection;

public final class e55 extends ResourceEntry {
    public e55(String key, Collection<ResourceFile> items) {
        super(key, items);
    }
}
