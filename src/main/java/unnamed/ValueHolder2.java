/*
 * Mutable box for one value; the value starts as null when the box is built without an argument.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }

    public ValueHolder2() {
        this(null);
    }
}
