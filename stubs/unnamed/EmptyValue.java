/* Stand-in for the empty value EmptyHolder shares, built with an int that nothing reads. */
package unnamed;

public final class EmptyValue {
    public final int value;

    public EmptyValue(int value) {
        this.value = value;
    }
}
