/* Stand-in for the key (a) of a connection's close callback in its attributes. */
package unnamed;

public final class dq1 {
    public static final Object a = new Object();

    private dq1() {
    }
}
