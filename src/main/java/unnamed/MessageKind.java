/* A kind of failure whose message is a pattern with %s for each argument. */
package unnamed;

public interface MessageKind {
    String getMessage();
}
