/*
 * EventLoopImplBase subclass whose e0 returns the thread supplied at construction.
 */
package unnamed;

public final class BlockingEventLoop extends EventLoopImplBase {

   public BlockingEventLoop(Thread thread) {
      super();
      this.w = thread;
   }

   public final Thread w;

   @Override
   public final Thread e0() {
      return w;
   }
}
