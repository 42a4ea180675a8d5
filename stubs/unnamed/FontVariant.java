/* Stand-in for Compose's FontStyle: 0 normal, 1 italic. */
package unnamed;

public final class FontVariant {
    public final int index;

    public FontVariant(int index) {
        this.index = index;
    }
}
