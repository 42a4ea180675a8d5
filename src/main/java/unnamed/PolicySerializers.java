package unnamed;

public final class PolicySerializers {
    public final KSerializer serializer() {
        return PolicySerializer.INSTANCE;
    }
}
