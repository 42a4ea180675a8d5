/*
 * Serializer of GkdAction, a gesture action request: selector is required, fastQuery, action,
 * position and swipeArg are optional and written only when they differ from their defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GkdActionSerializer implements GeneratedSerializer {
    public static final GkdActionSerializer INSTANCE = new GkdActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.app.data.GkdAction", INSTANCE, 5);
        builder.addElement("selector", false);
        builder.addElement("fastQuery", true);
        builder.addElement("action", true);
        builder.addElement("position", true);
        builder.addElement("swipeArg", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(GesturePoint.Companion.serializer()),
                BuiltinSerializersKt.getNullable(SwipeParams.Companion.serializer())};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        int mask = 0;
        String selector = null;
        boolean fastQuery = false;
        String action = null;
        GesturePoint position = null;
        SwipeParams swipeArg = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    selector = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    fastQuery = input.decodeBooleanElement(descriptor, 1);
                    break;
                case 2:
                    action = (String) input.decodeNullableSerializableElement(descriptor, 2, children[2], action);
                    break;
                case 3:
                    position = (GesturePoint) input.decodeNullableSerializableElement(descriptor, 3, children[3], position);
                    break;
                case 4:
                    swipeArg = (SwipeParams) input.decodeNullableSerializableElement(descriptor, 4, children[4], swipeArg);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            mask |= 1 << index;
        }
        input.endStructure(descriptor);
        return new GkdAction(mask, selector, fastQuery, action, position, swipeArg);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GkdAction gkdAction = (GkdAction) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, gkdAction.selector);
        if (output.shouldEncodeElementDefault(descriptor, 1) || gkdAction.fastQuery) {
            output.encodeBooleanElement(descriptor, 1, gkdAction.fastQuery);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || gkdAction.action != null) {
            output.encodeNullableSerializableElement(descriptor, 2, children[2], gkdAction.action);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || gkdAction.position != null) {
            output.encodeNullableSerializableElement(descriptor, 3, children[3], gkdAction.position);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || gkdAction.swipeArg != null) {
            output.encodeNullableSerializableElement(descriptor, 4, children[4], gkdAction.swipeArg);
        }
        output.endStructure(descriptor);
    }
}
