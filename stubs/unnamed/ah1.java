/* Stand-in: the base of a function reference under its shortened name. */
package unnamed;

public abstract class ah1 extends AbstractFunctionReference {
    public ah1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
