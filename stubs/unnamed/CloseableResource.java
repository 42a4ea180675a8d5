/* Stand-in: a resource that close releases, Java's AutoCloseable under the name the first commit gives it. */
package unnamed;

public interface CloseableResource extends AutoCloseable {
}
