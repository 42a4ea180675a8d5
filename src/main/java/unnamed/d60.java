/*
 * Serializer for char[] built on lq3 with l60.a as the element serializer. Encoding writes each
 * char by index, and decoding fills an x50 builder that starts with a 10-char array and count 0.
 */
package unnamed;

public final class d60 extends lq3 {
    public static final d60 c = new d60(l60.a);

    @Override
    public final int h(Object obj) {
        char[] cArr = (char[]) obj;
        return cArr.length;
    }

    @Override
    public final void j(ne0 decoder, int i, Object obj) {
        x50 builder = (x50) obj;
        char value = decoder.m(b, i);
        jq3.c(builder);
        // Each decoded char is stored at position b, and b then advances by one, so chars keep
        // their decode order.
        builder.a[builder.b++] = value;
    }

    @Override
    public final jq3 m() {
        char[] cArr = new char[10];
        x50 builder = new x50();
        builder.a = cArr;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void n(oe0 encoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        // Only the first i chars are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.r(b, i2, cArr[i2]);
        }
    }

    public d60(d92 elementSerializer) {
        super(elementSerializer);
    }
}
