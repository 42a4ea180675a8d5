package unnamed;

import java.util.List;

public final class RawAppSerializer implements ei1 {
   public static final RawAppSerializer INSTANCE = new RawAppSerializer();
   private static final jt4 descriptor;

   @Override
   public final Object a(dm0 decoder) {
      jt4 descriptor = RawAppSerializer.descriptor;
      ne0 input = decoder.c(descriptor);
      og2[] childSerializers = RuleSet.childSerializers;
      int seen = 0;
      String id = null;
      String name = null;
      List groups = null;
      boolean reading = true;

      while (reading) {
         int index = input.k(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.r(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               name = (String) input.j(descriptor, 1, k55.a, name);
               seen |= 2;
               break;
            case 2:
               groups = (List) input.x(descriptor, 2, (d92) childSerializers[2].getValue(), groups);
               seen |= 4;
               break;
            default:
               Logger.unknownIndex(index);
               return null;
         }
      }

      input.a(descriptor);
      return new RuleSet(seen, id, name, groups);
   }

   @Override
   public final jt4 d() {
      return descriptor;
   }

   @Override
   public final d92[] b() {
      og2[] childSerializers = RuleSet.childSerializers;
      k55 stringSerializer = k55.a;
      return new d92[]{stringSerializer, vd4.o(stringSerializer), (d92) childSerializers[2].getValue()};
   }

   static {
      on3 generatedDescriptor = new on3("li.gkd.app.subscription.RawSubscription.RawApp", INSTANCE, 3);
      generatedDescriptor.l("", false);
      generatedDescriptor.l("name", false);
      generatedDescriptor.l("groups", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final void c(vz0 encoder, Object value) {
      RuleSet app = (RuleSet) value;
      jt4 descriptor = RawAppSerializer.descriptor;
      oe0 output = encoder.c(descriptor);
      og2[] childSerializers = RuleSet.childSerializers;
      List groups = app.groups;
      output.p(descriptor, 0, app.id);
      output.v(descriptor, 1, k55.a, app.name);
      // Groups are only written when not the default empty list, unless defaults are encoded
      if (output.f(descriptor) || !zy1.c(groups, lz0.m)) {
         output.t(descriptor, 2, (d92) childSerializers[2].getValue(), groups);
      }
      output.a(descriptor);
   }
}
