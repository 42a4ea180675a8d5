/*
 * A single-method source that returns a JobElement on each get call.
 */
package unnamed;

public interface ValueSupplier {
    JobElement get();
}
