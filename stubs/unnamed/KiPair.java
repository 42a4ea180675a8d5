/* Stand-in for the key pair a Compose provider bundle is made for. */
package unnamed;

public final class KiPair {

}
