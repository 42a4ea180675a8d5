/* Stand-in for the Compose content an effect installs. */
package unnamed;

public interface EntrySource {
}
