/*
 * A no-argument supplier told apart by a kind byte. Kind 9 lists the WindowInfosListener methods
 * that WindowInfosListenerBridge does not override (MethodCollector's lazy value).
 */
package unnamed;

public final class IndexedSupplier implements ValueProvider2 {
    public final byte kind;

    public IndexedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object supply() {
        switch (this.kind) {
            case 9:
                return MethodCollector.findMissingOverrides();
            default:
                throw new IllegalStateException("Unknown supplier kind " + this.kind);
        }
    }
}
