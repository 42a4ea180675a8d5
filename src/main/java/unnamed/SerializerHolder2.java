/*
 * Returns the fixed d92 instance ue1.a on each call, creating nothing new.
 */
package unnamed;

public final class SerializerHolder2 {
    public final d92 serializer() {
        return ue1.a;
    }
}
