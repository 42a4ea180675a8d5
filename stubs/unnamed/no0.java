/* Stand-in for the Compose node made from an i10 element's value. */
package unnamed;

public final class no0 {
    public final Object value;

    public no0(Object value) {
        this.value = value;
    }
}
