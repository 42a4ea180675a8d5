/* Stand-in for the state of a Compose lazy layout: its item factory (m) and measure state (n). */
package unnamed;

public final class hi2 {
    public fi2 m;
    public i63 n;
}
