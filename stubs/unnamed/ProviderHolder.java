/* Stand-in: the debug diagnostics' holder of a pending query handler and its action marker. */
package unnamed;

public class ProviderHolder {
    public final kotlin.jvm.functions.Function2 handler;
    public final Object marker;
    /** The resolver lookups through this holder go to. */
    public ProviderDelegate delegate;

    public ProviderHolder(kotlin.jvm.functions.Function2 handler, Object marker) {
        this.handler = handler;
        this.marker = marker;
    }
}
