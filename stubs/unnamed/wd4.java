/* Stand-in: Compose resources' ResourceItem (ResourceFile) under its shortened name. */
package unnamed;

import java.util.Set;

public final class wd4 extends ResourceFile {
    public wd4(Set<ResourceQualifier> qualifiers, String path, long offset, long size) {
        super(qualifiers, path, offset, size);
    }
}
