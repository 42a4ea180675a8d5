/*
 * Hands out the shared RuleSerializer.INSTANCE through serializer() and creates nothing per call.
 */
package unnamed;

public final class RuleSerializerHolder {
    public final d92 serializer() {
        return RuleSerializer.INSTANCE;
    }
}
