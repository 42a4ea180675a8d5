/*
 * Stand-in for Compose's platform font resolver: the source fonts load from and the chain of
 * typefaces loaded so far (cache, newest first).
 */
package unnamed;

public final class FontLoader {
    public final Object source;
    public Scene cache;

    public FontLoader(Object source) {
        this.source = source;
    }
}
