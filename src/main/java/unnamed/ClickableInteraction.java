/*
 * invoke runs one of two actions on a z1 node, chosen by type. Type 0 re-reads the indication factory
 * through q13.s with cu1.a, stores it in node.J, and rebuilds the indication node if the factory
 * changed. Any other type calls P0 and returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableInteraction implements Function0 {
   public final z1 node;
   public final byte type;

   public ClickableInteraction(z1 node, byte type) {
      this.type = type;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      z1 node = this.node;
      switch(type) {
         case 0: {
            Object indication = q13.s(node, cu1.a);
            if(!(indication instanceof fu1)) {
               ev1.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                     + indication);
            }
            fu1 factory = (fu1) indication;
            fu1 previous = node.J;
            node.J = factory;
            // Teardown happens only when a different factory replaces an existing one. The first
            // assignment, with a null previous factory, changes nothing else.
            if(previous != null && !Intrinsics.areEqual(factory, previous)) {
               mo0 indicationNode = node.M;
               // With no current indication node, L0 runs only while node.T is false. An existing
               // node is passed to B0, then cleared, before L0 runs.
               if(indicationNode == null) {
                  if(!node.T) {
                     node.M = null;
                     node.L0();
                  }
               } else {
                  node.B0(indicationNode);
                  node.M = null;
                  node.L0();
               }
            }
            // Type 0 always returns Unit.INSTANCE, whether or not the factory changed.
            return Unit.INSTANCE;
         }
         default: {
            node.P0();
            return Boolean.TRUE;
         }
      }
   }
}
