/* Stand-in for Compose's Snapshot under its shortened name: the read observer (e) it was taken with. */
package unnamed;

public class fy4 {
    public final cg1 readObserver;

    public fy4(cg1 readObserver) {
        this.readObserver = readObserver;
    }

    public cg1 e() {
        return readObserver;
    }
}
