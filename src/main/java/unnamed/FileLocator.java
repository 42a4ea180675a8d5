/*
 * The app's storage roots: root (the files dir the data lives in), cacheDir and dataDir, with the
 * loader that makes a history directory ready before use. child resolves a name under a dir.
 */
package unnamed;

import java.io.File;

public class FileLocator {
    public final File root;
    public final File cacheDir;
    public final File dataDir;
    public final SuspendCall loader;

    public FileLocator(File root, File cacheDir, File dataDir, SuspendCall loader) {
        this.root = root;
        this.cacheDir = cacheDir;
        this.dataDir = dataDir;
        this.loader = loader;
    }

    /** The directory name under dir, made if it isn't there. */
    public static File resolveDir(File dir, String name) {
        File resolved = child(dir, name);
        resolved.mkdirs();
        return resolved;
    }

    public static File child(File dir, String name) {
        return FileUtil.resolve(dir, name);
    }

    /** child under the name DefaultValueFactory calls. */
    public static File resolve(File dir, String name) {
        return child(dir, name);
    }
}
