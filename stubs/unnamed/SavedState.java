/* Stand-in for the saved state a Compose session restores. */
package unnamed;

public final class SavedState {

}
