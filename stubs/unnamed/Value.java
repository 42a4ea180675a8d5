/* Stand-in for a Compose state's value a provider bundle combines. */
package unnamed;

public final class Value {

}
