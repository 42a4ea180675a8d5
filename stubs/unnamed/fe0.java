/* Stand-in for Compose's Composer.Empty, the marker of a slot that holds nothing yet (a). */
package unnamed;

public final class fe0 {
    public static final gq1 a = new gq1();
}
