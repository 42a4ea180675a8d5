/*
 * serializer() always returns the shared SerializerHolder.INSTANCE rather than creating one.
 */
package unnamed;

public final class Companion {
   public final d92 serializer() {
      return SerializerHolder.INSTANCE;
   }
}
