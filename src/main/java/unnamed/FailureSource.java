package unnamed;

/**
 * Represents an internal object which exposes its internal failure cause.
 */
public interface FailureSource {
  /**
   * Returns the internal failure cause of this object.
   */
  Throwable getFailure();
}
