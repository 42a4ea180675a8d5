/*
 * Pairs a source spec with an enabled flag; the constructor's getClass call throws on a null
 * source.
 */
package unnamed;

public final class WrappedSource implements SourceWrapper {
    public final SourceSpec source;
    public final boolean enabled;

    public WrappedSource(SourceSpec source, boolean z) {
        source.getClass();
        this.source = source;
        this.enabled = z;
    }
}
