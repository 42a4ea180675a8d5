/* A node source as a supplier: supply reads the node. */
package unnamed;

public final class SourceCall implements ValueProvider2 {
    public final NodeReader source;
    public final byte kind;

    public SourceCall(NodeReader source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object supply() {
        return this.source.read();
    }
}
