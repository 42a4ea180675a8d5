/* Stand-in for the token a Compose session host is run with. */
package unnamed;

public final class HostToken {

}
