/*
 * A lambda the range worker makes when a range fails (kind 6) and hands to nothing; only its kind
 * is kept.
 */
package unnamed;

public final class SetSupplier {
    public final byte kind;

    public SetSupplier(byte kind) {
        this.kind = kind;
    }
}
