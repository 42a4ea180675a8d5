/* Stand-in for a Compose provider: its context, whose source is made lazily. */
package unnamed;

public final class ContextProvider {
    public final ProviderContext context;

    public ContextProvider(Lazy2 source) {
        this.context = new ProviderContext(source);
    }

    public static final class ProviderContext {
        public final Object source;

        ProviderContext(Object source) {
            this.source = source;
        }
    }
}
