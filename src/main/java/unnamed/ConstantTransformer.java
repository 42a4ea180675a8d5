/*
 * d registers a jp2 wrapping xb42 under sx4.t, then calls sx4.G(). DEFAULT is one shared instance.
 */
package unnamed;

public final class ConstantTransformer extends aa1 {
    public static final ConstantTransformer DEFAULT = new ConstantTransformer(0, 0, 3);

    @Override
    public final void d(hf3 hf32, in in, sx4 sx4, xb4 xb42, gf3 gf3) {
        sx4.m(sx4.t, new jp2(xb42, (byte) 9));
        sx4.G();
    }

    public ConstantTransformer(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
