/*
 * ValueBase subtype carrying one WrappedPayload, fixed at construction.
 */
package unnamed;

public final class ValueWrapper extends ValueBase {
    public final WrappedPayload wrapped;

    public ValueWrapper(WrappedPayload wrappedPayload) {
        this.wrapped = wrappedPayload;
    }
}
