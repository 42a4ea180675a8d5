/* The storage roots as the startup storage selection builds them (a FileLocator). */
package unnamed;

import java.io.File;

public final class StorageConfig extends FileLocator {
    public StorageConfig(File root, File cacheDir, File dataDir, SuspendCall loader) {
        super(root, cacheDir, dataDir, loader);
    }
}
