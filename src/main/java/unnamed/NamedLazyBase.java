/*
 * Holds a name, plus one LazyStorage shared by all subclasses and built from an ObjectFactory
 * tagged 4.
 */
package unnamed;

public abstract class NamedLazyBase {
    public static final LazyStorage SHARED_LAZY = new LazyStorage(new ObjectFactory((byte) 4));

    public final String name;

    public NamedLazyBase(String name) {
        this.name = name;
    }
}
