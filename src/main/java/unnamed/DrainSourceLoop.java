/*
 * Fills a host's buffer from its source inside a coroutine until the buffer holds limit bytes or
 * the source ends. invoke copies the loop through create, with the coroutine scope as receiver,
 * and then runs invokeSuspend. That method reads, checks for cancellation before each read, and at
 * end of input calls onExhausted and throws any failure the host has recorded.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import okio.Buffer;

public final class DrainSourceLoop extends SuspendLambdaBase implements SuspendFunction2 {
   public Object receiver;
   public final ReaderHost host;
   public final int limit;

   public DrainSourceLoop(ReaderHost owner, int limit, Continuation2 completion) {
      super(2, completion);
      this.host = owner;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      DrainSourceLoop loop = (DrainSourceLoop)this.create((Continuation2)p2, scope);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is dropped, so invoke always returns Unit.
      loop.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 completion, Object receiver) {
      DrainSourceLoop loop = new DrainSourceLoop(this.host, this.limit, completion);
      loop.receiver = receiver;
      return loop;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      try {
         ReaderHost host = this.host;
         Buffer sink = host.buffer;
         CoroutineScope scope = (CoroutineScope)this.receiver;
         CoroutineUtil.throwOnFailure(o);
         // Starts at 0 so the loop runs when the buffer is below limit. If the buffer already
         // holds limit bytes, read stays 0 and onExhausted is skipped.
         long read = 0L;

         // Reads until the buffer holds at least limit bytes or the source reports its end.
         while(sink.size() < (long)this.limit && read >= 0L) {
            ActiveCheckKt.ensureActive(scope.getCoroutineContext());
            // Reset before every read, so an EOFException leaves -1 and ends the loop just as an
            // end-of-source result would.
            read = -1L;

            try {
               // Lets javac accept the checked-exception handlers below.
               if (false) {
                  throw (EOFException)null;
               }
               read = host.source.read(sink, Long.MAX_VALUE);
            } catch (EOFException e) {
            } catch (IOException e) {
               // A failure recorded on the host is thrown in place of the IOException.
               Throwable failure = host.failure();
               if (failure == null) {
                  throw e;
               }
               throw failure;
            }
         }

         // True only when the source ended. With limit 8192, reads of 4096 and then -1 reach here,
         // while two reads of 4096 stop on size and skip this step.
         if (read == -1L) {
            host.onExhausted();
            Throwable failure = host.failure();
            if (failure != null) {
               throw failure;
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
