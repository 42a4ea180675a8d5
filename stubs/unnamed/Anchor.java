/* Stand-in for an anchor in Compose's text buffer. */
package unnamed;

public final class Anchor {

}
