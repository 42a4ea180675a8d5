/* Stand-in for kotlinx.coroutines' NULL surrogate (g) under a shortened name (internal in the library). */
package unnamed;

public class vd4 {
    /** kotlinx.coroutines' NULL surrogate: what a state flow's boxed state holds for null. */
    public static final Object g = new Object();

    protected vd4() {
    }
}
