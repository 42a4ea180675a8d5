/* Stand-in for the Compose state that installed content reads. */
package unnamed;

public interface EntryState {
}
