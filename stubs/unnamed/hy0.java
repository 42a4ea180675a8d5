/* Stand-in for a Compose effect holder; k runs its pending cleanup once. */
package unnamed;

public final class hy0 {
    public Runnable pending;

    public static void k(hy0 holder) {
        Runnable pending = holder.pending;
        holder.pending = null;
        if (pending != null) {
            pending.run();
        }
    }
}
