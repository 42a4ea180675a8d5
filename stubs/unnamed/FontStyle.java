/* Stand-in for Compose's FontWeight: the weight, 1 to 1000. */
package unnamed;

public final class FontStyle {
    public final int weight;

    public FontStyle(int weight) {
        this.weight = weight;
    }
}
