/*
 * Serializer for BackupCategoryConfig with three elements: subsId as a long, categoryKey as an int
 * and an optional nullable Boolean enable. Decoding reads elements in any order, records which
 * ones it has seen in a mask and builds the config from it. Encoding always writes the two keys
 * and writes enable only when it is non-null or the format encodes defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BackupCategoryConfigSerializer implements GeneratedSerializer {
    public static final BackupCategoryConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BackupCategoryConfigSerializer backupCategoryConfigSerializer = new BackupCategoryConfigSerializer();
        INSTANCE = backupCategoryConfigSerializer;
        // The addElement order fixes the indices: subsId 0, categoryKey 1, enable 2. Only enable
        // is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.backup.BackupCategoryConfig", backupCategoryConfigSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("subsId", false);
        pluginGeneratedSerialDescriptor.addElement("categoryKey", false);
        pluginGeneratedSerialDescriptor.addElement("enable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // i is the mask of elements read. For example, subsId and categoryKey without enable give
        // 1|2 = 3. The primitive fields start at 0 until they are read.
        int i = 0;
        int i2 = 0;
        long j = 0;
        Boolean bool = null;
        while (z) {
            int k = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 means the input has no more elements and ends the loop.
            if (k == -1) {
                z = false;
            } else if (k == 0) {
                j = composite.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            } else if (k == 1) {
                i2 = composite.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else if (k == 2) {
                // enable is read through the nullable path, so an explicit null stays null. The
                // value already held is passed as the previous value.
                bool = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool);
                i |= 4;
            } else {
                // Any index other than 0 to 2 is passed to Logger.unknownElement, and the method
                // returns null without ending the structure.
                Logger.unknownElement(k);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes the mask, then categoryKey, then subsId, then enable. This order
        // differs from the element indices.
        return new BackupCategoryConfig(i, i2, j, bool);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers follow element order: long, int, then nullable Boolean.
        KSerializer nullableBoolean = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, nullableBoolean};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BackupCategoryConfig backupCategoryConfig = (BackupCategoryConfig) obj;
        // Dereferences the value so that a null object fails before any output.
        backupCategoryConfig.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        long subsId = backupCategoryConfig.subsId;
        Boolean enable = backupCategoryConfig.enable;
        composite.encodeLongElement(serialDescriptor, 0, subsId);
        // Writes categoryKey as element 1.
        composite.encodeIntElement(serialDescriptor, 1, backupCategoryConfig.categoryKey);
        // enable is skipped when null unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || enable != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, enable);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
