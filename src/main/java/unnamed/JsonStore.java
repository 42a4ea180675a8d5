/*
 * Small JSON files the app keeps by name in a directory, by default store/ in the running app's
 * files directory: read gives a file's text or null when there is none; write replaces it whole,
 * through a temporary file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class JsonStore {
    private final File fixedDir;

    public JsonStore() {
        this(null);
    }

    public JsonStore(File dir) {
        this.fixedDir = dir;
    }

    /** A store in the directory (ObjectFactory's file stores: their file name, value codecs and scope go with it). */
    public JsonStore(String name, StoreDirectory dir, Object initial, Object encode, AppScope scope, Object decode) {
        this(dir.dir);
    }

    public File dir() {
        return fixedDir != null ? fixedDir : new File(AppHolder.get().getFilesDir(), "store");
    }

    public String read(String name) {
        File file = new File(dir(), name);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(String name, String text) {
        try {
            File dir = dir();
            dir.mkdirs();
            File tmp = new File(dir, name + ".tmp");
            Files.write(tmp.toPath(), text.getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves what is pending, for a frame that passes its continuation: write stores at once, so nothing is left and it completes at once. */
    public Object save(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
