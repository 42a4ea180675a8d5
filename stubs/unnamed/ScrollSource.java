/* Stand-in for Compose's NestedScrollSource: where a scroll delta comes from. */
package unnamed;

public interface ScrollSource {
}
