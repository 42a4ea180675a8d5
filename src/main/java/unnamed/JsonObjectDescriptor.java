/*
 * Describes the JSON object shape as a map. It reports a fixed serial name and the MAP kind, and
 * forwards most element queries to a MapDescriptor named LinkedHashMap. That delegate is built
 * from the key and value descriptors of EmptyResult.SERIALIZER and ValueSerializers.SERIALIZER.
 * One shared INSTANCE is created when the class loads.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE;
    public static final String SERIAL_NAME;
    public final MapDescriptor $$delegate_0;

    static {
        JsonObjectDescriptor jsonObjectDescriptor = new JsonObjectDescriptor();
        INSTANCE = jsonObjectDescriptor;
        SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        SerialSerializer keySerializer = EmptyResult.SERIALIZER;
        SerialSerializer valueSerializer = ValueSerializers.SERIALIZER;
        SerialDescriptor keyDesc = keySerializer.getDescriptor();
        SerialDescriptor valueDesc = valueSerializer.getDescriptor();
        keyDesc.getClass();
        valueDesc.getClass();
        this.$$delegate_0 = new MapDescriptor("kotlin.collections.LinkedHashMap", keyDesc, valueDesc);
    }

    @Override // unnamed.SerialDescriptor
    public final int a(String name) {
        name.getClass();
        // Name lookup is fully delegated once the name passes the null check.
        return this.$$delegate_0.a(name);
    }

    @Override // unnamed.SerialDescriptor
    public final String b() {
        return SERIAL_NAME;
    }

    @Override // unnamed.SerialDescriptor
    public final int c() {
        // Returns 2 regardless of any state.
        return 2;
    }

    @Override // unnamed.SerialDescriptor
    public final String d(int i) {
        return this.$$delegate_0.d(i);
    }

    @Override // unnamed.SerialDescriptor
    public final DescriptorKind f() {
        return StructureKinds.MAP;
    }

    @Override // unnamed.SerialDescriptor
    public final boolean g() {
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final List getAnnotations() {
        return EmptyContext.INSTANCE;
    }

    @Override // unnamed.SerialDescriptor
    public final List h(int i) {
        // The delegate call still runs, so any exception it throws for i propagates. Its result is
        // dropped, and EmptyContext.INSTANCE is always returned.
        this.$$delegate_0.h(i);
        return EmptyContext.INSTANCE;
    }

    @Override // unnamed.SerialDescriptor
    public final boolean i() {
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final SerialDescriptor j(int i) {
        return this.$$delegate_0.j(i);
    }

    @Override // unnamed.SerialDescriptor
    public final boolean k(int i) {
        // Likewise, the delegate runs for i, but the answer here is always false.
        this.$$delegate_0.k(i);
        return false;
    }
}
