/*
 * Operation that forwards the first three arguments, in order, to the sink; frame, options and env
 * are not read.
 */
package unnamed;

public final class ThreeArgOperation extends SlotOperation {
   /**
    * Shared instance built by passing 3, 0 and 2 to ArgumentOperation.
    */
   public static final ThreeArgOperation DEFAULT = new ThreeArgOperation(3, 0, 2);

   @Override
   public final void apply(OperationArguments args, NodeApplier sink, SlotTableWriter frame, RememberDispatcher options, ErrorContext env) {
      sink.accept(args.get(0), args.get(1), args.get(2));
   }

   public ThreeArgOperation(int first, int second, int third) {
      super(first, second, third);
   }
}
