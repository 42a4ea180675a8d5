/* Stand-in for Kotlin's Ref.IntRef under a shortened name: a counter a lambda updates for the code that made it (m). */
package unnamed;

public final class x84 {
    public int m;
}
