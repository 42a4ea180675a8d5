/* Stand-in for the static helpers of Compose's snapshot system under a shortened name: the current snapshot of the thread (i, null for none), entering one (l, which gives the one it replaces) and leaving it again (q). */
package unnamed;

public final class pq4 {
    private static final ThreadLocal<fy4> current = new ThreadLocal<>();

    private pq4() {
    }

    public static fy4 i() {
        return current.get();
    }

    public static fy4 l(fy4 snapshot) {
        fy4 previous = current.get();
        current.set(snapshot);
        return previous;
    }

    public static void q(fy4 snapshot, fy4 previous, cg1 readObserver) {
        current.set(previous);
    }
}
