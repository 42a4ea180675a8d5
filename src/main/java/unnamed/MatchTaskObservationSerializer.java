/*
 * Reads and writes MatchTaskObservation as a four-element structure: requestId as a long, callback
 * as a string, and optional nullable appId and activityId. The descriptor built in the static
 * block fixes the element names and indices 0 to 3. deserialize, serialize and childSerializers
 * all rely on that same order, so adding or reordering a field means changing all of them
 * together.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchTaskObservationSerializer implements GeneratedSerializer {
   public static final MatchTaskObservationSerializer INSTANCE = new MatchTaskObservationSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MatchTaskObservationSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      long requestId = 0L;
      String callback = null;
      String appId = null;
      String activityId = null;
      // Each decoded element sets its own bit (1, 2, 4 or 8), and the mask goes to the
      // constructor. For example, input with only requestId and callback yields 3.
      int seenMask = 0;
      while(decoding) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure signal.
         if(index == -1) {
            decoding = false;
            continue;
         }
         switch(index) {
            case 0: {
               requestId = composite.decodeLongElement(descriptor, 0);
               seenMask |= 1;
               break;
            }
            case 1: {
               callback = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            }
            case 2: {
               // The current value is passed as the previous one in case the element appears more
               // than once.
               appId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appId);
               seenMask |= 4;
               break;
            }
            case 3: {
               activityId = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, activityId);
               seenMask |= 8;
               break;
            }
            default: {
               // An unknown index is handed to zf.e, and decoding returns null without ending the
               // structure.
               zf.e(index);
               return null;
            }
         }
      }
      composite.endStructure(descriptor);
      return new MatchTaskObservation(seenMask, requestId, callback, appId, activityId);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer nullableAppId = BuiltinSerializersKt.getNullable(string);
      KSerializer nullableActivityId = BuiltinSerializersKt.getNullable(string);
      // The order must match the descriptor indices: long, string, nullable string, nullable
      // string.
      return new KSerializer[]{LongSerializer.INSTANCE, string, nullableAppId, nullableActivityId};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return MatchTaskObservationSerializer.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object object) {
      MatchTaskObservation value = (MatchTaskObservation)object;
      SerialDescriptor descriptor = MatchTaskObservationSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      long requestId = value.requestId;
      String activityId = value.activityId;
      String appId = value.appId;
      composite.encodeLongElement(descriptor, 0, requestId);
      composite.encodeStringElement(descriptor, 1, value.callback);
      // A null optional field is written only when the format encodes defaults; otherwise it
      // is omitted and decodes back as null with its mask bit clear.
      if(composite.shouldEncodeElementDefault(descriptor, 2) || appId != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appId);
      }
      if(composite.shouldEncodeElementDefault(descriptor, 3) || activityId != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, activityId);
      }
      composite.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.diagnostics.MatchTaskObservation", MatchTaskObservationSerializer.INSTANCE, 4);
      // The boolean marks optional elements; only appId and activityId are optional.
      pluginDescriptor.addElement("requestId", false);
      pluginDescriptor.addElement("callback", false);
      pluginDescriptor.addElement("appId", true);
      pluginDescriptor.addElement("activityId", true);
      descriptor = pluginDescriptor;
   }
}
