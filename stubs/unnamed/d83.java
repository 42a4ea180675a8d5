/* Stand-in: the element type of Compose's SnapshotStateList (b83) under its shortened name. */
package unnamed;

public interface d83 {
}
