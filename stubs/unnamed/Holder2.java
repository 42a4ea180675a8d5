/* Stand-in for the holder of a Compose root. */
package unnamed;

public final class Holder2 {
    public final Object root;

    public Holder2(Object root) {
        this.root = root;
    }
}
