/*
 * Returns the shared LookupSerializer.INSTANCE from serializer() and creates nothing per call.
 */
package unnamed;

public final class SerializerLookup {
    public final d92 serializer() {
        return LookupSerializer.INSTANCE;
    }
}
