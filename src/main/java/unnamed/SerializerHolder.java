/*
 * Returns the single serializer stored in hk.a.
 */
package unnamed;

public final class SerializerHolder {
    public final d92 serializer() {
        return hk.a;
    }
}
