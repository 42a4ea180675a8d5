/* Stand-in for a Kotlin lambda under its shortened name: kind 18 is the name at an index of a header registry's source. */
package unnamed;

public final class a2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public a2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((NameLookupRegistry) target).source.c(((Number) index).intValue()).toString();
    }
}
