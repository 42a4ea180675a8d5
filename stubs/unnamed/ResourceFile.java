/*
 * Stand-in for Compose resources' ResourceItem: one file that holds a resource for a set of
 * qualifiers (a language, or none for the default), with the resource's offset and size in it.
 */
package unnamed;

import java.util.Set;

public class ResourceFile {
    public final Set<ResourceQualifier> qualifiers;
    public final String path;
    public final long offset;
    public final long size;

    public ResourceFile(Set<ResourceQualifier> qualifiers, String path, long offset, long size) {
        this.qualifiers = qualifiers;
        this.path = path;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public String toString() {
        return "ResourceFile(qualifiers=" + qualifiers + ", path=" + path + ", offset=" + offset + ", size=" + size + ")";
    }
}
