/*
 * Declares the shared INT instance of xe4, named Int and paired with d94.w.
 */
package unnamed;

public final class IntType extends xe4 {
    public static final IntType INT =
            new IntType("Int", d94.w);

    public IntType(String string, cg1 continuation) {
        super(string, continuation);
    }
}
