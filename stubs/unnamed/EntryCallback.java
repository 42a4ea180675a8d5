/* Stand-in for the callback installed Compose content reports to. */
package unnamed;

public interface EntryCallback {
}
