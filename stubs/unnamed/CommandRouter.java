/* Stand-in for the ktor server pipeline that owns a connection. */
package unnamed;

public class CommandRouter {
}
