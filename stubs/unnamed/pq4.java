/* Stand-in for the static helpers of Compose's snapshot system under a shortened name: the current snapshot of the thread (i, null for none), entering one (l, which gives the one it replaces) and leaving it again (q). */
package unnamed;

public final class pq4 {
    private static final ThreadLocal<CompositionSnapshot> current = new ThreadLocal<>();

    private pq4() {
    }

    public static CompositionSnapshot i() {
        return current.get();
    }

    public static CompositionSnapshot l(CompositionSnapshot snapshot) {
        CompositionSnapshot previous = current.get();
        current.set(snapshot);
        return previous;
    }

    public static void q(CompositionSnapshot snapshot, CompositionSnapshot previous, cg1 readObserver) {
        current.set(previous);
    }
}
