/*
 * The status of a desktop profile export, written as status.json in the export's directory: its
 * state ("failed", ...) and a message.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ExportStatus {
    public static final ExportStatus INSTANCE = new ExportStatus();

    private ExportStatus() {
    }

    public static void write(File dir, String state, String message) throws IOException {
        String json = "{\"state\":" + JsonText.quote(state) + ",\"message\":" + JsonText.quote(message) + "}";
        Files.write(new File(dir, "status.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
