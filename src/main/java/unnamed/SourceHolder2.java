/*
 * Keeps the starting Source alongside a replaceable current one; both hold the same Source right
 * after construction.
 */
package unnamed;

public final class SourceHolder2 {
    public final Source initial;
    public Source current;

    public SourceHolder2(Source initial) {
        this.initial = initial;
        this.current = initial;
    }
}
