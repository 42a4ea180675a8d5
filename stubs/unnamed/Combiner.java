/* Stand-in for Compose's combination of a provider's source and a value. */
package unnamed;

public final class Combiner {
    public final ProviderSource source;
    public final Value value;

    public Combiner(ProviderSource source, Value value) {
        this.source = source;
        this.value = value;
    }
}
