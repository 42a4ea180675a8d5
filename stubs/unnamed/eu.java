/* Stand-in for a content lambda of a Compose lazy layout, by kind. */
package unnamed;

public final class eu {
    public final x63 source;
    public final byte kind;

    public eu(x63 source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
