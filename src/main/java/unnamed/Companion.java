/*
 * MatchTimingPolicy's companion: serializer() always returns the shared MatchTimingPolicySerializer.INSTANCE rather than creating one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
   public final KSerializer serializer() {
      return MatchTimingPolicySerializer.INSTANCE;
   }
}
