/* Stand-in for a watched content source: whether it is watching (q) and what runs on a change (o). */
package unnamed;

public class xv3 {
    public final java.util.concurrent.atomic.AtomicBoolean q = new java.util.concurrent.atomic.AtomicBoolean();
    public xv3Callback o;
}
