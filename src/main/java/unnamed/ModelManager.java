/* The model files: their directory (models under the app's files), the id being downloaded (null for none) with its progress in percent, and the escaping of text put in the model list's JSON. */
package unnamed;

import java.io.File;

public final class ModelManager {
    public static volatile String downloadingId;
    public static volatile int downloadProgress;

    private ModelManager() {
    }

    public static File modelDir() {
        File dir = new File(AppHolder.get().getFilesDir(), "models");
        dir.mkdirs();
        return dir;
    }

    public static String escapeJson(String text) {
        StringBuilder builder = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        return builder.toString();
    }
}
