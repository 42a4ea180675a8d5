package unnamed;

public final class RuleFilterSerializers {
    public final KSerializer serializer() {
        return RuleFilterSerializer.INSTANCE;
    }
}
