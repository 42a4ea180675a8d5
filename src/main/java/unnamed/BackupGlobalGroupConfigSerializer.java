/*
 * Serializer for BackupGlobalGroupConfig with five elements at fixed indexes: subsId (long),
 * groupKey (int), enable (nullable Boolean), exclude (String) and matchAnyApp (nullable Boolean).
 * Reading accepts elements in any order and sets one seenFields bit per element read, then passes
 * the mask to the config's constructor. Writing always emits the first two elements and leaves out
 * optional ones that hold their default values, unless the format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;

public final class BackupGlobalGroupConfigSerializer implements GeneratedSerializer
{
    public static final BackupGlobalGroupConfigSerializer INSTANCE = new BackupGlobalGroupConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 5 is the element count. The boolean passed to addElement marks an element as
        // optional, so only subsId and groupKey are required. The order here must match the index
        // checks, the bit numbers and childSerializers.
        final PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.backup.BackupGlobalGroupConfig", INSTANCE, 5);
        classDescriptor.addElement("subsId", false);
        classDescriptor.addElement("groupKey", false);
        classDescriptor.addElement("enable", true);
        classDescriptor.addElement("exclude", true);
        classDescriptor.addElement("matchAnyApp", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = BackupGlobalGroupConfigSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read.
        int seenFields = 0;
        // These starting values are passed to the constructor together with seenFields, which
        // records which elements were really read.
        int groupKey = 0;
        long subsId = 0L;
        Boolean enable = null;
        String exclude = null;
        Boolean matchAnyApp = null;
        boolean reading = true;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // An index of -1 means the input has no more elements. Any index other than 0 to 4
            // goes to throwUnknownField.
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                subsId = structure.decodeLongElement(descriptor, 0);
                seenFields |= 1;
            }
            else if (index == 1) {
                groupKey = structure.decodeIntElement(descriptor, 1);
                seenFields |= 2;
            }
            else if (index == 2) {
                // A nullable element may decode to null and still sets bit 2. If the input holds
                // only subsId and groupKey, seenFields ends as 0b11 = 3.
                enable = (Boolean) structure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, enable);
                seenFields |= 4;
            }
            else if (index == 3) {
                exclude = structure.decodeStringElement(descriptor, 3);
                seenFields |= 8;
            }
            else if (index == 4) {
                matchAnyApp = (Boolean) structure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, matchAnyApp);
                seenFields |= 0x10;
            }
            else {
                Logger.throwUnknownField(index);
                return null;
            }
        }
        // The structure is closed before the object is built, so a failure while closing means no
        // object is created.
        structure.endStructure(descriptor);
        return new BackupGlobalGroupConfig(seenFields, subsId, groupKey, enable, exclude, matchAnyApp);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        final KSerializer enableSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        final KSerializer matchAnyAppSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        // The array order follows the element indexes 0 to 4, and enable and matchAnyApp each get
        // a nullable wrapper.
        return new KSerializer[] { LongSerializer.INSTANCE, IntSerializer.INSTANCE, enableSerializer, StringSerializer.INSTANCE, matchAnyAppSerializer };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final BackupGlobalGroupConfig config = (BackupGlobalGroupConfig)o;
        final SerialDescriptor descriptor = BackupGlobalGroupConfigSerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        final long subsId = config.subsId;
        final Boolean matchAnyApp = config.matchAnyApp;
        final String exclude = config.exclude;
        final Boolean enable = config.enable;
        structure.encodeLongElement(descriptor, 0, subsId);
        structure.encodeIntElement(descriptor, 1, config.groupKey);
        // Optional elements are skipped at their defaults: enable when null, exclude when it
        // equals "", and matchAnyApp when null. For example, enable null, exclude "" and
        // matchAnyApp true writes only elements 0, 1 and 4.
        if (structure.shouldEncodeElementDefault(descriptor, 2) || enable != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, enable);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || !ObjectUtil.areEqual(exclude, "")) {
            structure.encodeStringElement(descriptor, 3, exclude);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || matchAnyApp != null) {
            structure.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, matchAnyApp);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BackupGlobalGroupConfigSerializer.descriptor;
    }
}
