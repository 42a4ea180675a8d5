/*
 * Reads and writes RuleSet objects as a three-element structure (id, name, groups) whose
 * descriptor is built once in the static block. deserialize loops over decodeElementIndex, stores
 * each element it meets, and records the ones that arrived in a bitmask passed to the RuleSet
 * constructor. serialize always writes id and name, and writes groups only under the condition
 * noted there. childSerializers lists the element serializers in descriptor index order, with the
 * serializer for groups shared from RuleSet.childSerializers.
 */
package unnamed;

import java.util.List;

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
import kotlin.jvm.internal.Intrinsics;

public final class RawAppSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE already exists when the descriptor is built
    * with it.
    */
   public static final RawAppSerializer INSTANCE = new RawAppSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RawAppSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = RuleSet.childSerializers;
      // Bit 1 marks id, bit 2 name and bit 4 groups: reading all three gives 7, and leaving out
      // groups gives 3.
      int seen = 0;
      String id = null;
      String name = null;
      List groups = null;
      boolean reading = true;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure signal and the only exit from the loop that
            // goes on to build a RuleSet.
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The earlier name is passed as the old value, so a repeated element replaces it;
               // null is accepted here.
               name = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
               seen |= 2;
               break;
            case 2:
               groups = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), groups);
               seen |= 4;
               break;
            default:
               // An index outside 0..2 calls Logger.unknownIndex and returns null without calling
               // endStructure.
               Logger.unknownIndex(index);
               return null;
         }
      }

      input.endStructure(descriptor);
      return new RuleSet(seen, id, name, groups);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = RuleSet.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match element indexes 0, 1 and 2 of the descriptor; name is wrapped as
      // nullable so that it accepts null.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) childSerializers[2].getValue()};
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.subscription.RawSubscription.RawApp", INSTANCE, 3);
      // The boolean is the optional flag: id and name are marked required, and only groups may be
      // left out.
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("name", false);
      generatedDescriptor.addElement("groups", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RuleSet app = (RuleSet) value;
      SerialDescriptor descriptor = RawAppSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = RuleSet.childSerializers;
      List groups = app.groups;
      output.encodeStringElement(descriptor, 0, app.id);
      // name is written even when it is null, as an explicit null element.
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, app.name);
      // Groups are only written when not the default empty list, unless defaults are encoded
      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(groups, kotlin.collections.CollectionsKt.emptyList())) {
         output.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), groups);
      }
      output.endStructure(descriptor);
   }
}
