/*
 * Singleton t is a one-argument function reference named declaresDefaultValue on wr5; G casts its
 * argument to wr5 and returns D0().
 */
package unnamed;

public final class nr0 extends AbstractFunctionReference implements cg1 {
    public static final nr0 t = new nr0(1, wr5.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    public nr0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object G(Object obj) {
        wr5 parameter = (wr5) obj;
        return parameter.D0();
    }
}
