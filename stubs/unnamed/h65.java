/* Stand-in for the holder of a Compose lazy layout's state. */
package unnamed;

public final class h65 {
    public final hi2 state;

    public h65(hi2 state) {
        this.state = state;
    }
}
