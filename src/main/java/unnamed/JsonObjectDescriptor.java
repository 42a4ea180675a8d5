/*
 * Describes the JSON object shape as a map. It reports a fixed serial name and the MAP kind, and
 * forwards most element queries to a LinkedHashMap descriptor. That delegate is built
 * from the key and value descriptors of the String and JsonElement serializers.
 * One shared INSTANCE is created when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE;
    public static final String SERIAL_NAME;
    public final LinkedHashMapClassDesc $$delegate_0;

    static {
        JsonObjectDescriptor jsonObjectDescriptor = new JsonObjectDescriptor();
        INSTANCE = jsonObjectDescriptor;
        SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        KSerializer keySerializer = StringSerializer.INSTANCE;
        KSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        SerialDescriptor keyDesc = keySerializer.getDescriptor();
        SerialDescriptor valueDesc = valueSerializer.getDescriptor();
        keyDesc.getClass();
        valueDesc.getClass();
        this.$$delegate_0 = new LinkedHashMapClassDesc(keyDesc, valueDesc);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String name) {
        name.getClass();
        // Name lookup is fully delegated once the name passes the null check.
        return this.$$delegate_0.getElementIndex(name);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        // Returns 2 regardless of any state.
        return 2;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        return this.$$delegate_0.getElementName(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        // The delegate call still runs, so any exception it throws for i propagates. Its result is
        // dropped, and an empty list is always returned.
        this.$$delegate_0.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.$$delegate_0.getElementDescriptor(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        // Likewise, the delegate runs for i, but the answer here is always false.
        this.$$delegate_0.isElementOptional(i);
        return false;
    }
}
