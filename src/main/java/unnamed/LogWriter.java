/* Writes a start's diagnostic report into the given directory, as <startedAt>.json. */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LogWriter {
    private LogWriter() {
    }

    public static void write(File dir, long startedAt, String text) throws IOException {
        Files.createDirectories(dir.toPath());
        Files.write(new File(dir, startedAt + ".json").toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
