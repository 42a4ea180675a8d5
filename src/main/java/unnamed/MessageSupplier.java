/* The fallback of an overlay message that no window could take (kind 1): the message as a plain toast. */
package unnamed;

public final class MessageSupplier implements ValueProvider2 {
    public final String message;
    public final byte kind;

    public MessageSupplier(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object supply() {
        OverlayToast.showToast(this.message);
        return kotlin.Unit.INSTANCE;
    }
}
