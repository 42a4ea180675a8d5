/* Stand-in for a link of Compose's typeface cache: a loaded value and the older links. */
package unnamed;

public final class Scene {
    public final Object value;
    public final Scene next;

    public Scene(Object value, Scene next) {
        this.value = value;
        this.next = next;
    }
}
