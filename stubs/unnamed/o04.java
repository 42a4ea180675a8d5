/* Stand-in for a Compose mutable state refreshed from a content observer (B sets its value). */
package unnamed;

public class o04 {
    public Object value;

    public void B(Object value) {
        this.value = value;
    }
}
