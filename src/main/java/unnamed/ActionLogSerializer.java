/*
 * Serializes and deserializes ActionLog records as a ten-element structure. A descriptor built
 * once in the static block names the elements in index order, and childSerializers, serialize and
 * deserialize must all follow that same order. Serializing writes the required fields always and
 * skips id, activityId and ruleKey when they hold their defaults. Deserializing reads elements in
 * whatever order the decoder reports them and records which ones it saw in a bitmask passed to the
 * ActionLog constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActionLogSerializer implements GeneratedSerializer {
    public static final ActionLogSerializer INSTANCE = new ActionLogSerializer();
    /**
     * Assigned only in the static block. That block runs after INSTANCE is created, so the builder
     * receives a non-null serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Position i in the returned array serves element i of the descriptor. Slots 4 and 1 share
        // the long serializer, and slots 3 and 9 are the nullable wrappers for activityId and
        // ruleKey.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
        return new KSerializer[]{intSerializer, longSerializer, stringSerializer, nullableString, longSerializer,
                intSerializer, intSerializer, intSerializer, intSerializer, nullableInt};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ActionLog log = (ActionLog) value;
        // The getClass() call throws NullPointerException for a null value before any encoding
        // begins.
        log.getClass();
        int id = log.id;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean forceId = output.shouldEncodeElementDefault(desc, 0);
        // An id of 0 is left out of the output unless the encoder asks for defaults. A log with id
        // 0 then comes back with id unset and bit 0 clear in the mask.
        if (forceId || id != 0) {
            output.encodeIntElement(desc, 0, id);
        }
        long ctime = log.ctime;
        Integer ruleKey = log.ruleKey;
        String activityId = log.activityId;
        output.encodeLongElement(desc, 1, ctime);
        output.encodeStringElement(desc, 2, log.appId);
        boolean forceActivity = output.shouldEncodeElementDefault(desc, 3);
        // A null activityId is omitted unless defaults are forced, matching its optional flag in
        // the descriptor.
        if (forceActivity || activityId != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, activityId);
        }
        output.encodeLongElement(desc, 4, log.subsId);
        output.encodeIntElement(desc, 5, log.subsVersion);
        output.encodeIntElement(desc, 6, log.groupKey);
        output.encodeIntElement(desc, 7, log.groupType);
        output.encodeIntElement(desc, 8, log.ruleIndex);
        // ruleKey follows the same rule: written when non-null, or when the encoder requests
        // default values.
        if (output.shouldEncodeElementDefault(desc, 9) || ruleKey != null) {
            output.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, ruleKey);
        }
        output.endStructure(desc);
    }

    static {
        // The boolean on each element marks it optional. Only id, activityId and ruleKey are true,
        // and those are the three that serialize writes conditionally.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.db.ActionLog", INSTANCE, 10);
        builder.addElement("id", true);
        builder.addElement("ctime", false);
        builder.addElement("appId", false);
        builder.addElement("activityId", true);
        builder.addElement("subsId", false);
        builder.addElement("subsVersion", false);
        builder.addElement("groupKey", false);
        builder.addElement("groupType", false);
        builder.addElement("ruleIndex", false);
        builder.addElement("ruleKey", true);
        descriptor = builder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Element i sets bit 1 << i. If all ten elements are read the mask is 1023; a record
        // without id, activityId and ruleKey gives 1023 - 1 - 8 - 512 = 502.
        int mask = 0;
        int id = 0;
        long ctime = 0L;
        String appId = null;
        String activityId = null;
        long subsId = 0L;
        int subsVersion = 0;
        int groupKey = 0;
        int groupType = 0;
        int ruleIndex = 0;
        Integer ruleKey = null;
        boolean loop = true;
        while (loop) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 from decodeElementIndex ends the loop. Only then is endStructure called and
                // the ActionLog built.
                case -1:
                    loop = false;
                    break;
                case 0:
                    mask |= 1;
                    id = input.decodeIntElement(desc, 0);
                    break;
                case 1:
                    mask |= 2;
                    ctime = input.decodeLongElement(desc, 1);
                    break;
                case 2:
                    mask |= 4;
                    appId = input.decodeStringElement(desc, 2);
                    break;
                case 3:
                    mask |= 8;
                    // The current activityId is passed as the previous value, so a repeated
                    // element is decoded with the earlier result available.
                    activityId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, activityId);
                    break;
                case 4:
                    mask |= 16;
                    subsId = input.decodeLongElement(desc, 4);
                    break;
                case 5:
                    mask |= 32;
                    subsVersion = input.decodeIntElement(desc, 5);
                    break;
                case 6:
                    mask |= 64;
                    groupKey = input.decodeIntElement(desc, 6);
                    break;
                case 7:
                    mask |= 128;
                    groupType = input.decodeIntElement(desc, 7);
                    break;
                case 8:
                    mask |= 256;
                    ruleIndex = input.decodeIntElement(desc, 8);
                    break;
                case 9:
                    mask |= 512;
                    ruleKey = (Integer) input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, ruleKey);
                    break;
                // An index outside 0 to 9 goes to Logger.unknownIndex, and null is returned in
                // place of an ActionLog without reaching endStructure.
                default:
                    Logger.unknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new ActionLog(mask, id, ctime, appId, activityId, subsId, subsVersion, groupKey, groupType, ruleIndex, ruleKey);
    }
}
