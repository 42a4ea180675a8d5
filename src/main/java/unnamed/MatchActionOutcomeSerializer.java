/*
 * Serializer for MatchActionOutcome with four elements. kind is required and is written with the
 * lazily resolved serializer at index 0 of MatchActionOutcome.serializers. result, errorType and
 * message are optional and nullable. Decoding accepts elements in any order, builds a mask of the
 * indices it has seen and passes it with the values to the constructor. Encoding always writes
 * kind and writes each optional element only when it is non-null or the format encodes defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchActionOutcomeSerializer implements GeneratedSerializer {
    public static final MatchActionOutcomeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MatchActionOutcomeSerializer matchActionOutcomeSerializer = new MatchActionOutcomeSerializer();
        INSTANCE = matchActionOutcomeSerializer;
        // The addElement order sets indices 0 to 3. A true flag marks result, errorType and
        // message optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.MatchActionOutcome", matchActionOutcomeSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("errorType", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = MatchActionOutcome.serializers;
        boolean z = true;
        // i collects one bit per element read. For example, kind and message give 1|8 = 9.
        int i = 0;
        MatchActionKind kind = null;
        ActionResult actionResult = null;
        String str = null;
        String str2 = null;
        while (z) {
            int k = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 means the input has no more elements and ends the loop.
            if (k == -1) {
                z = false;
            } else if (k == 0) {
                // kind uses the non-nullable path, so a null kind in the input is not accepted
                // here.
                kind = (MatchActionKind) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), kind);
                i |= 1;
            } else if (k == 1) {
                // The value already held is passed as the previous value, so a repeated key
                // replaces it.
                actionResult = (ActionResult) composite.decodeNullableSerializableElement(serialDescriptor, 1, ActionResultSerializer.INSTANCE, actionResult);
                i |= 2;
            } else if (k == 2) {
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else if (k == 3) {
                str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            } else {
                // Any other index is passed to Logger.unknownElement, and the method returns null
                // without ending the structure.
                Logger.unknownElement(k);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask tells the constructor which elements were present, so an absent element can be
        // told apart from one decoded as null.
        return new MatchActionOutcome(i, kind, actionResult, str, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MatchActionOutcome.serializers;
        // The array is filled in descriptor order. Only kind is non-nullable, and it shares the
        // lazy serializer that encode and decode use.
        Object[] children = new KSerializer[4];
        children[0] = serializers[0].getValue();
        children[1] = BuiltinSerializersKt.getNullable(ActionResultSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        children[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        children[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) children;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MatchActionOutcome outcome = (MatchActionOutcome) obj;
        // Dereferences the value so that a null object fails before any output.
        outcome.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        KSerializer kindSerializer = (KSerializer) MatchActionOutcome.serializers[0].getValue();
        MatchActionKind kind = outcome.kind;
        String message = outcome.message;
        String errorType = outcome.errorType;
        ActionResult result = outcome.result;
        // kind is always written, since it is the one required element.
        composite.encodeSerializableElement(serialDescriptor, 0, kindSerializer, kind);
        // The optional elements are skipped when null unless defaults are encoded. For example,
        // with defaults off and only result set, the output holds kind and result.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || result != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, ActionResultSerializer.INSTANCE, result);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || errorType != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorType);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || message != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, message);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
