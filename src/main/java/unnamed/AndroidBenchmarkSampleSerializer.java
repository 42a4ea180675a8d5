/*
 * Reads and writes AndroidBenchmarkSample as a five-element structure named by the descriptor
 * built in the static block: cache, level, medianNanos, p95Nanos and measurements. serialize
 * always writes all five elements in index order. deserialize accepts them in whatever order the
 * decoder reports. It records which ones arrived in a bit mask that it passes to the
 * AndroidBenchmarkSample constructor, together with the values. Both directions, and
 * childSerializers, take the serializers for elements 0 and 4 from the lazy
 * AndroidBenchmarkSample.serializers array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AndroidBenchmarkSampleSerializer implements GeneratedSerializer {
    public static final AndroidBenchmarkSampleSerializer INSTANCE = new AndroidBenchmarkSampleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.development.matching.AndroidBenchmarkSample", INSTANCE, 5);
        // Each element is registered as not optional. Registration order fixes the indices 0 to 4
        // used by every method below.
        pluginGeneratedSerialDescriptor.addElement("cache", false);
        pluginGeneratedSerialDescriptor.addElement("level", false);
        pluginGeneratedSerialDescriptor.addElement("medianNanos", false);
        pluginGeneratedSerialDescriptor.addElement("p95Nanos", false);
        pluginGeneratedSerialDescriptor.addElement("measurements", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AndroidBenchmarkSample.serializers;
        // Bit n is set when element n is decoded. Example: all five present give 1|2|4|8|16 = 31,
        // and a missing p95Nanos gives 23.
        int i3 = 0;
        long j3 = 0L;
        long j4 = 0L;
        List list3 = null;
        BenchmarkCacheType benchmarkCache3 = null;
        String str3 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // Any index outside 0 to 4 is passed to
                                    // Logger.failUnknownIndex, and null is returned.
                                    Logger.failUnknownIndex(decodeElementIndex);
                                    return null;
                                }
                                // The value decoded so far is passed in as the previous value, so
                                // a repeated element is handled by the element serializer rather
                                // than simply overwritten here.
                                list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), list3);
                                i3 |= 16;
                            } else {
                                j4 = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                                i3 |= 8;
                            }
                        } else {
                            j3 = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                            i3 |= 4;
                        }
                    } else {
                        str3 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i3 |= 2;
                    }
                } else {
                    benchmarkCache3 = (BenchmarkCacheType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), benchmarkCache3);
                    i3 |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never arrived stay at 0 or null, and their bits stay clear in i3.
        return new AndroidBenchmarkSample(i3, benchmarkCache3, str3, j3, j4, list3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AndroidBenchmarkSample androidBenchmarkSample = (AndroidBenchmarkSample) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AndroidBenchmarkSample.serializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), androidBenchmarkSample.cache);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, androidBenchmarkSample.level);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, androidBenchmarkSample.medianNanos);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, androidBenchmarkSample.p95Nanos);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), androidBenchmarkSample.measurements);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = AndroidBenchmarkSample.serializers;
        // Array positions must match the descriptor indices. Index 1 is the string element, with
        // StringSerializer.INSTANCE in that slot, and indices 2 and 3 share the long serializer.
        Object[] childSerializers = new KSerializer[5];
        childSerializers[0] = serializers[0].getValue();
        childSerializers[1] = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        childSerializers[2] = longSerializer;
        childSerializers[3] = longSerializer;
        childSerializers[4] = serializers[4].getValue();
        return (KSerializer[]) childSerializers;
    }
}
