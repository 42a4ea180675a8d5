/* Stand-in for the bundle of a Compose provider, its value, key pair and combiner. */
package unnamed;

public final class Bundle2 {
    public final ContextProvider provider;
    public final Value value;
    public final KiPair pair;
    public final Combiner combiner;

    public Bundle2(ContextProvider provider, Value value, KiPair pair, Combiner combiner) {
        this.provider = provider;
        this.value = value;
        this.pair = pair;
        this.combiner = combiner;
    }
}
