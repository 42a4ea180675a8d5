/* Stand-in for Compose's view holder of the window size computation: its view (a). */
package unnamed;

public final class de0 {
    public final android.view.View a;

    public de0(android.view.View a) {
        this.a = a;
    }
}
