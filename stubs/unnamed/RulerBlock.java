/* Stand-in: the block of Compose's layout that places rulers. */
package unnamed;

public interface RulerBlock {
}
