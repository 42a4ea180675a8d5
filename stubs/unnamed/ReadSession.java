/* Stand-in for the ktor body reader that a channel read belongs to. */
package unnamed;

public interface ReadSession {
}
