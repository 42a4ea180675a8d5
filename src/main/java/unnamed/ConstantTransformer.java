/*
 * d registers a jp2 wrapping xb42 under sx4.t, then calls sx4.G(). DEFAULT is one shared instance.
 */
package unnamed;

public final class ConstantTransformer extends SlotOperation {
    public static final ConstantTransformer DEFAULT = new ConstantTransformer(0, 0, 3);

    @Override
    public final void apply(OperationArguments hf32, NodeApplier in, SlotTableWriter sx4, RememberDispatcher xb42, ErrorContext gf3) {
        sx4.m(sx4.t, new jp2(xb42, (byte) 9));
        sx4.G();
    }

    public ConstantTransformer(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
