/* Stand-in for Kotlin's FilePathComponents: a path's root and the segments after it. */
package unnamed;

import java.io.File;
import java.util.List;

public final class PathComponents {
    public final File root;
    public final List<File> segments;

    public PathComponents(File root, List<File> segments) {
        this.root = root;
        this.segments = segments;
    }
}
