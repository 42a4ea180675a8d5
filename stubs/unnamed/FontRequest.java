/* Stand-in for Compose's FontFamily as a typeface request: the family's name (FontFamily's), null for the default. */
package unnamed;

public final class FontRequest extends FontFamily {
    public FontRequest(String familyName) {
        super(familyName);
    }
}
