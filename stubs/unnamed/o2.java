/* Stand-in for Kotlin's array-backed iterator (ArrayIterator) under its shortened name. */
package unnamed;

public final class o2 extends ArrayIterator {
    public o2(Object[] array) {
        super(array);
    }
}
