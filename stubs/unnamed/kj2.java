/* Stand-in for a Compose runtime object that some callbacks are built with and don't use. */
package unnamed;

public class kj2 {
}
