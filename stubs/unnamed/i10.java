/* Stand-in for a Compose modifier element (ps) holding a value s. */
package unnamed;

public class i10 extends ps {
    public final Object s;

    public i10(Object s) {
        this.s = s;
    }
}
