/*
 * Writes a SelectorEvaluationKind as its string key and reads it back by a linear search of all
 * entries, failing on keys it does not know.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SelectorEvaluationKindSerializer implements KSerializer {
    public static final SelectorEvaluationKindSerializer INSTANCE = new SelectorEvaluationKindSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("SelectorEvaluationKind", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        String id = decoder.decodeString();
        Iterator iterator = SelectorEvaluationKind.entries.iterator();
        Object match;
        // The loop stops at the first entry whose key equals the input exactly, including case,
        // and leaves match null once the entries run out. If two entries shared a key, the earlier
        // one would win.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((SelectorEvaluationKind) match).key.equals(id));

        SelectorEvaluationKind kind = (SelectorEvaluationKind) match;
        if (kind == null) {
            // An unknown key fails with a SerializationFailure whose message ends with the key
            // read.
            throw new SerializationException(MessageFormatter.concat("Unknown selector evaluation kind: ", id));
        }
        return kind;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SelectorEvaluationKind selectorEvaluationKind = (SelectorEvaluationKind)value;
        encoder.encodeString(selectorEvaluationKind.key);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
