/* Stand-in for Compose's ManagedValuesStore: entered (o), disposed (n), and entering (a). */
package unnamed;

public class ManagedValuesStore {
    public boolean n;
    public boolean o;
    public int entered;

    public void a() {
        entered++;
    }
}
