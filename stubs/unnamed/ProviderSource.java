/* Stand-in for the source a Compose provider's context supplies. */
package unnamed;

public final class ProviderSource {

}
