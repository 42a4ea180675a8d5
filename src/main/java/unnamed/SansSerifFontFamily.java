package unnamed;

/**
 * Font family marker whose string form is FontFamily.SansSerif.
 */
public final class SansSerifFontFamily extends FontFamily {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }

}
