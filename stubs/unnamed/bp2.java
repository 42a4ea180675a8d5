/* Stand-in for a Compose measure pass flag holder (E). */
package unnamed;

public final class bp2 {
    public boolean E;
}
