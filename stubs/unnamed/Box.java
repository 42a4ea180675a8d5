/* Stand-in for the box Compose's scroll computes a delta for. */
package unnamed;

public final class Box {

}
