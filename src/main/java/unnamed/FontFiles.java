/* The font files the app stores and serves: .ttf, .otf, .woff and .woff2, by file name. */
package unnamed;

import java.util.Locale;

public final class FontFiles {
    private FontFiles() {
    }

    /** A plain file name (no path, not hidden) with a font extension. */
    public static boolean isFontFile(String name) {
        if (name.isEmpty() || name.startsWith(".") || name.indexOf('/') >= 0 || name.indexOf('\\') >= 0) {
            return false;
        }
        return mimeType(name) != null;
    }

    /** The MIME type for the name's font extension, or null for any other name. */
    public static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : new String[]{"ttf", "otf", "woff2", "woff"}) {
            if (lower.endsWith("." + extension)) {
                return "font/" + extension;
            }
        }
        return null;
    }
}
