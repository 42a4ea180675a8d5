/*
 * Holds a single SourceEntry, fixed at construction, and has no behaviour of its own.
 */
package unnamed;

public final class SourceHolder {
    public final SourceEntry source;

    public SourceHolder(SourceEntry sourceEntry) {
        this.source = sourceEntry;
    }
}
