/* Stand-in for a Kotlin lambda under its shortened name: kind 2 is toString of its argument. */
package unnamed;

public final class iw implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public iw(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value.toString();
    }
}
