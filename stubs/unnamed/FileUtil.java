/* Stand-in for Kotlin's File helpers (FilesKt): toComponents and resolve. */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileUtil {
    private FileUtil() {
    }

    /** Kotlin's File.toComponents(): the root (empty for a relative path) and each name after it. */
    public static PathComponents components(File file) {
        String path = file.getPath();
        File root = file.isAbsolute() ? new File(file.toPath().getRoot().toString()) : new File("");
        String rest = path.substring(root.getPath().length());
        List<File> segments = new ArrayList<>();
        for (String part : rest.split(java.util.regex.Pattern.quote(File.separator))) {
            if (!part.isEmpty()) {
                segments.add(new File(part));
            }
        }
        return new PathComponents(root, segments);
    }

    /** Kotlin's File.copyTo(target) (a target that exists is not overwritten). */
    public static File copyFile(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }

    /** Kotlin's File.writeText(text) in UTF-8. */
    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /** Kotlin's File.resolve(relative). */
    public static File resolve(File base, String relative) {
        return kotlin.io.FilesKt.resolve(base, relative);
    }
}
