/*
 * Serializer of MatchTimingPolicy: nine optional long elements in field order. Decoding marks the
 * elements it read in a mask and leaves the rest to the policy's defaults (and its range checks);
 * encoding writes an element only when it differs from the default or defaults are encoded.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchTimingPolicySerializer implements GeneratedSerializer {
    public static final MatchTimingPolicySerializer INSTANCE = new MatchTimingPolicySerializer();
    private static final String[] NAMES = {"contentMergeMillis", "foregroundRetryMillis", "foregroundWaitMillis",
            "rootWaitMillis", "followUpMillis", "followUpWindowMillis", "pageSettleMillis", "serviceHandoffMillis",
            "settledContentFloorMillis"};
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.MatchTimingPolicy", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            builder.addElement(name, true);
        }
        descriptor = builder;
    }

    private static long[] values(MatchTimingPolicy p) {
        return new long[]{p.contentMergeMillis, p.foregroundRetryMillis, p.foregroundWaitMillis, p.rootWaitMillis,
                p.followUpMillis, p.followUpWindowMillis, p.pageSettleMillis, p.serviceHandoffMillis, p.settledContentFloorMillis};
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] children = new KSerializer[NAMES.length];
        java.util.Arrays.fill(children, LongSerializer.INSTANCE);
        return children;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        long[] v = new long[NAMES.length];
        int mask = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index < 0 || index >= NAMES.length) {
                throw new UnknownFieldException(index);
            }
            v[index] = input.decodeLongElement(descriptor, index);
            mask |= 1 << index;
        }
        input.endStructure(descriptor);
        return new MatchTimingPolicy(mask, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        long[] v = values((MatchTimingPolicy) value);
        long[] defaults = values(new MatchTimingPolicy());
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < v.length; i++) {
            if (output.shouldEncodeElementDefault(descriptor, i) || v[i] != defaults[i]) {
                output.encodeLongElement(descriptor, i, v[i]);
            }
        }
        output.endStructure(descriptor);
    }
}
