/* Stand-in: the element type of Compose's SnapshotStateList under its shortened name. */
package unnamed;

public interface d83 {
}
