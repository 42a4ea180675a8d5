/* Stand-in for Compose's FontFamily as a typeface request: the family's name, null for the default. */
package unnamed;

public final class FontRequest {
    public final String familyName;

    public FontRequest(String familyName) {
        this.familyName = familyName;
    }
}
