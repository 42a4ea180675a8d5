/*
 * Serializer for BackupGlobalGroupConfig with five elements at fixed indexes: subsId (long),
 * groupKey (int), enable (nullable Boolean), exclude (String) and matchAnyApp (nullable Boolean).
 * Reading accepts elements in any order and sets one seenFields bit per element read, then passes
 * the mask to the config's constructor. Writing always emits the first two elements and leaves out
 * optional ones that hold their default values, unless the format asks for defaults.
 */
package unnamed;

public final class BackupGlobalGroupConfigSerializer implements GeneratedValueSerializer
{
    public static final BackupGlobalGroupConfigSerializer INSTANCE = new BackupGlobalGroupConfigSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The 5 is the element count. The boolean passed to addElement marks an element as
        // optional, so only subsId and groupKey are required. The order here must match the index
        // checks, the bit numbers and childSerializers.
        final GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("li.gkd.app.backup.BackupGlobalGroupConfig", INSTANCE, 5);
        classDescriptor.addElement("subsId", false);
        classDescriptor.addElement("groupKey", false);
        classDescriptor.addElement("enable", true);
        classDescriptor.addElement("exclude", true);
        classDescriptor.addElement("matchAnyApp", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final TypeDescriptor descriptor = BackupGlobalGroupConfigSerializer.descriptor;
        final StructureDecoder structure = decoder.beginStructure(descriptor);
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
                enable = (Boolean) structure.decodeNullableElement(descriptor, 2, BooleanValueSerializer.INSTANCE, enable);
                seenFields |= 4;
            }
            else if (index == 3) {
                exclude = structure.decodeStringElement(descriptor, 3);
                seenFields |= 8;
            }
            else if (index == 4) {
                matchAnyApp = (Boolean) structure.decodeNullableElement(descriptor, 4, BooleanValueSerializer.INSTANCE, matchAnyApp);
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
    public final ValueSerializer[] childSerializers() {
        final BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
        final ValueSerializer enableSerializer = SerializerBuiltins.nullable(booleanSerializer);
        final ValueSerializer matchAnyAppSerializer = SerializerBuiltins.nullable(booleanSerializer);
        // The array order follows the element indexes 0 to 4, and enable and matchAnyApp each get
        // a nullable wrapper.
        return new ValueSerializer[] { LongValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, enableSerializer, StringValueSerializer.INSTANCE, matchAnyAppSerializer };
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        final BackupGlobalGroupConfig config = (BackupGlobalGroupConfig)o;
        final TypeDescriptor descriptor = BackupGlobalGroupConfigSerializer.descriptor;
        final StructureEncoder structure = encoder.beginStructure(descriptor);
        final long subsId = config.subsId;
        final Boolean matchAnyApp = config.matchAnyApp;
        final String exclude = config.exclude;
        final Boolean enable = config.enable;
        structure.encodeLongElement(descriptor, 0, subsId);
        structure.encodeIntElement(1, config.groupKey, descriptor);
        // Optional elements are skipped at their defaults: enable when null, exclude when it
        // equals "", and matchAnyApp when null. For example, enable null, exclude "" and
        // matchAnyApp true writes only elements 0, 1 and 4.
        if (structure.shouldEncodeDefaults(descriptor) || enable != null) {
            structure.encodeNullableElement(descriptor, 2, BooleanValueSerializer.INSTANCE, enable);
        }
        if (structure.shouldEncodeDefaults(descriptor) || !ObjectUtil.areEqual(exclude, "")) {
            structure.encodeStringElement(descriptor, 3, exclude);
        }
        if (structure.shouldEncodeDefaults(descriptor) || matchAnyApp != null) {
            structure.encodeNullableElement(descriptor, 4, BooleanValueSerializer.INSTANCE, matchAnyApp);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return BackupGlobalGroupConfigSerializer.descriptor;
    }
}
