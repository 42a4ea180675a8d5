/* Stand-in for the ktor server environment a connection runs in. */
package unnamed;

public class Environment {
}
