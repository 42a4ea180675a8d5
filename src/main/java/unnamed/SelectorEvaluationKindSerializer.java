/*
 * Writes a SelectorEvaluationKind as its string key and reads it back by a linear search of all
 * entries, failing on keys it does not know.
 */
package unnamed;

import java.util.Iterator;

public final class SelectorEvaluationKindSerializer implements ValueSerializer {
    public static final SelectorEvaluationKindSerializer INSTANCE = new SelectorEvaluationKindSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitive("SelectorEvaluationKind");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        String id = decoder.readString();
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
            throw new SerializationFailure(MessageFormatter.concat("Unknown selector evaluation kind: ", id));
        }
        return kind;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SelectorEvaluationKind selectorEvaluationKind = (SelectorEvaluationKind)value;
        encoder.writeString(selectorEvaluationKind.key);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
