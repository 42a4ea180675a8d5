/* The font files the app stores and serves: .ttf, .otf, .woff and .woff2, by file name. */
package unnamed;

import java.util.Locale;

public final class FontFiles {
    /** The font extensions, as names. */
    public static final java.util.List<String> names = java.util.Arrays.asList("ttf", "otf", "woff2", "woff");

    private FontFiles() {
    }

    /**
     * The file name an imported font is stored under: the time and the display name, with any
     * character unfit for a file name replaced; null unless the name has a font extension.
     */
    public static String uniqueFileName(long time, String displayName) {
        String name = time + "_" + displayName.trim().replaceAll("[^\\w.\\-]", "_");
        return mimeType(name) != null ? name : null;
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
