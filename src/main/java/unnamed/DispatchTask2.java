/*
 * Packs many small deferred actions into one callable object. The kind byte set at construction
 * picks which branch of invoke runs, and payload carries that branch's input, cast to the type the
 * branch expects. A call to invoke runs the branch and returns its result. Branches run only for their
 * side effect return the constant Unit.INSTANCE. Every throwable, checked ones included, leaves invoke
 * unchanged through sneakyThrow, so Function0 callers receive I/O and other checked failures without a
 * throws clause. A payload of the wrong type for its kind fails with ClassCastException at the
 * cast.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import li.gkd.app.service.ButtonService;
import li.gkd.app.service.ExposeService;
import okhttp3.internal.http2.ErrorCode;
import java.util.Iterator;
import kotlin.sequences.SequencesKt;
import kotlinx.serialization.json.JvmStreamsKt;

public final class DispatchTask2 implements Function0 {
  public final Object payload;
  /**
   * Values 0 to 28 have their own case in invoke; any other value falls to the default branch, which
   * measures serialized item sizes.
   */
  public final byte kind;

  @Override
  public final Object invoke() {
    try {
      byte kind = this.kind;
      Object payload = this.payload;
      switch(kind){
        case 0: {
            AccessibilityEvent accessibilityEvent;
            // The event is taken and cleared under the holder's lock, so when several tasks share
            // one holder, at most one of them gets a given event.
            AccessibilityEventHolder accessibilityEventHolder = (AccessibilityEventHolder) payload;
            synchronized (accessibilityEventHolder) {
              accessibilityEvent = accessibilityEventHolder.event;
              accessibilityEventHolder.event = null;
            }
            AccessibilityNodeInfo accessibilityNodeInfo = null;
            if (accessibilityEvent != null) {
              try {
                // Events with a null class name are skipped. Otherwise the source node is
                // registered with NodeUtils.track before it is returned.
                if (accessibilityEvent.getClassName() != null) {
                  AccessibilityNodeInfo source = accessibilityEvent.getSource();
                  if (source != null) {
                    NodeUtils.track(source);
                    accessibilityNodeInfo = source;
                  }
                }
              } finally {
                // The event is recycled on every path, even when getSource throws, so only the
                // node outlives this branch.
                accessibilityEvent.recycle();
              }
            }
            // The result is null when the holder was empty, the class name was null, or the event
            // had no source.
            return accessibilityNodeInfo;
          }
        case 1: {
            ValueTask supplier = (ValueTask) payload;
            TraceLogger traceLogger = A11yState.current().traceLogger;
            Object result = null;
            try {
              EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
              // When tracing is off, or begin gives no handle, the supplier runs with no trace.
              if (!traceLogger.enabled) {
                result = supplier.invoke();
              } else {
                MatchOperation traceHandle = TraceLogger.begin(traceLogger, "ActiveWindow", 0L, null, null, null, emptyContext, null, null, 256);
                if (traceHandle == null) {
                  result = supplier.invoke();
                } else {
                  try {
                    String outcome;
                    result = supplier.invoke();
                    // The outcome label is null, false (only for a Boolean false) or returned; for
                    // example, Boolean.TRUE is labelled returned.
                    if (result == null) {
                      outcome = "null";
                    } else if (result instanceof Boolean && !((Boolean) result).booleanValue()) {
                      outcome = "false";
                    } else {
                      outcome = "returned";
                    }
                    traceLogger.end(traceHandle, outcome, null, null);
                  } catch (Throwable cause) {
                    // A throwing supplier still closes its trace, labelled with the throwable's
                    // text, before the throwable is rethrown.
                    traceLogger.end(traceHandle, cause.toString(), null, null);
                    throw cause;
                  }
                }
              }
            } catch (CancellationException cause) {
              throw cause;
            } catch (SecurityException | IllegalStateException unused) {
              result = null;
            }
            // The supplier's result is expected to be a WindowNode or null.
            return (WindowNode) result;
          }
        case 2: {
            rl0.B((DisposableHandle) payload);
            return Unit.INSTANCE;
          }
        case 3: {
            return ((PendingRequest) payload).value;
          }
        case 4: {
            bx value = (bx) (d43) payload;
            throw null;
          }
        case 5: {
            Object[] array = (Object[]) payload;
            // getClass acts as a null check: a null array throws NullPointerException before the ArrayIterator is
            // built.
            array.getClass();
            return new ArrayIterator(array);
          }
        case 6: {
            DocumentRef document = (DocumentRef) payload;
            document.getClass();
            ContentResolver contentResolver = AppHolder.get().getContentResolver();
            Uri parse = Uri.parse(document.uri);
            parse.getClass();
            // openInputStream can return null, and that case is reported as FileNotFoundException,
            // so callers get a stream or an exception. The caller owns closing the stream.
            InputStream inputStream = contentResolver.openInputStream(parse);
            if (inputStream == null) {
              throw new FileNotFoundException("Cannot open selected document");
            }
            return inputStream;
          }
        case 7: {
            return new no0(((i10)(ps) (payload)).s);
          }
        case 8: {
            return (wh)payload;
          }
        case 9: {
            return (Rect)payload;
          }
        case 10: {
            ButtonService buttonService = (ButtonService)payload;
            ButtonServiceCompanion companion = ButtonService.Companion;
            // Builds the button notification, with title and content taken from ButtonStrings and
            // the SnapshotButton action, and shows it on the service.
            new ServiceNotification(NotificationChannelKind.BUTTON, null, null, (ResourceEntry) ButtonStrings.title.getValue(),
                (ResourceEntry) ButtonStrings.content.getValue(), NotificationAction.SnapshotButton.getAction(),
                ClassReflection.factory.b(ButtonService.class), 6).show(buttonService);
            return Unit.INSTANCE;
          }
        case 11: {
          // The callback stored under dq1.a in the channel's attributes runs only if present; a
          // missing one is a no-op.
          Function0 callback = (Function0) ((ProxyChannel)payload).attributes.e(dq1.a);
          if (callback != null) {
            callback.invoke();
          }
          return Unit.INSTANCE;
        }
        case 12: {
            HttpHeadersMap cp1 = ((NameLookupRegistry)payload).source;
            // The set starts with cp1.b's entries, then adds the string of cp1.c(i) for each index
            // the iterator gives. LinkedHashSet keeps first-insertion order and drops duplicates.
            LinkedHashSet linkedHashSet = new LinkedHashSet(cp1.b);
            Iterator ct4_it = SequencesKt.iterator((Function2) cp1.d.b().b);
            while (ct4_it.hasNext()) {
              linkedHashSet.add(cp1.c(((Number) ct4_it.next()).intValue()).toString());
            }
            return linkedHashSet;
        }
        case 13: {
            return ((Iterable)payload).iterator();
        }
        case 14: {
            View view = ((de0)payload).a;
            // When IntSize.a(0L, 0L) is false, the true size is 0L and only the scaled value is
            // computed, at the bottom of this case.
            if (IntSize.a(0L, 0L)) {
              Context context = view.getContext();
              Context hostContext = null;
              // Walk the wrapper chain up to the hosting activity, input method or application.
              ContextWrapper wrapper;
              for (Context current = context; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                if (current instanceof Activity || current instanceof InputMethodService
                    || current instanceof Application) {
                  hostContext = current;
                  break;
                }
                wrapper = (ContextWrapper) current;
                // A null base context ends the walk with hostContext still null.
                if (wrapper.getBaseContext() == null) {
                  break;
                }
              }
              if (hostContext != null) {
                WindowMetricsCalculatorCompanion.a.getClass();
                tx5 metricsHolder = tx5.a;
                vx5 calculator = tx5.b;
                calculator.getClass();
                int sdk = Build.VERSION.SDK_INT;
                // The metrics source is chosen by API level: 34 and up, 30 to 33, or older.
                WindowMetrics result = (sdk >= 34 ? WindowMetricsSourceApi34.n : sdk >= 30 ? ew.n : pn3.M).e(hostContext, calculator.b);
                // Width goes in the high 32 bits and height in the low 32; for example, 1080 by
                // 2400 packs as (1080L << 32) | 2400. The mask keeps the height from
                // sign-extending over the width bits.
                long trueSize = (long) result.a().width() << 32 | result.a().height() & 0xffffffffL;
                long scaledSize = AndroidDensity.a(hostContext).r(yy1.p0(trueSize));
                return new hp0(trueSize, scaledSize);
              }
              // Without a host context, the size comes from the configuration's dp width and
              // height, converted by the view context's density.
              Configuration config = context.getResources().getConfiguration();
              DensityImpl density2 = AndroidDensity.a(context);
              long controlSize = dz5.b(config.screenWidthDp, config.screenHeightDp);
              long componentSize = density2.R(controlSize);
              // componentSize holds a float bit pattern in each half. Each half is decoded,
              // truncated to int and repacked in the same layout as trueSize.
              long trueSize2 = (long) (int) Float.intBitsToFloat((int) (componentSize >> 32)) << 32
                  | (int) Float.intBitsToFloat((int) (componentSize & 0xffffffffL)) & 0xffffffffL;
              return new hp0(trueSize2, controlSize);
            }
            long scaledSize = AndroidDensity.a(view.getContext()).r(yy1.p0(0L));
            return new hp0(0L, scaledSize);
          }
        case 15: {
            // Looks up a code by the payload's h() key. A hit gets a leading plus, so 44 becomes
            // +44; a miss returns null.
            String code = (String)lh0.a.get(((uh0)payload).h());
            return code != null ? "+".concat(code) : null;
          }
        case 16: {
            return (KtorLogger)payload;
          }
        case 17: {
            hy0.k((hy0)payload);
            return Unit.INSTANCE;
          }
        case 18: {
            ContentChangeObserver observer = (ContentChangeObserver)payload;
            AppHolder.get().getContentResolver().unregisterContentObserver(observer);
            return Unit.INSTANCE;
          }
        case 19: {
            ExposeService exposeService = (ExposeService)payload;
            int id = ExposeService.id;
            new ServiceNotification(NotificationChannelKind.EXPOSE, null, null, (ResourceEntry) ExposeStrings.title.getValue(),
                (ResourceEntry) ExposeStrings.content.getValue(), null, null, 102).show(exposeService);
            return Unit.INSTANCE;
          }
        case 20: {
            File file = (File)payload;
            // Opens the file read-only, and the caller must close it. A missing file surfaces as
            // FileNotFoundException through sneakyThrow.
            return new RandomAccessFile(file, "r");
          }
        case 21: {
            ((FocusTargetNode)payload).C0();
            return Unit.INSTANCE;
          }
        case 22: {
            Http2Connection connection = (Http2Connection)payload;
            connection.getClass();
            try {
                // If h(2, 0, false) throws an I/O failure, the connection is closed with
                // PROTOCOL_ERROR as both codes and the exception as cause, and the failure is not
                // propagated.
                connection.I.h(2, 0, false);
            }
            catch (IOException e) {
                ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                connection.b(protocolError, protocolError, e);
            }
            return Unit.INSTANCE;
          }
        case 23: {
           return bw1.b((bw1)payload);
          }
        case 24: {
            Object object = ((View)((Cache)payload).value).getContext().getSystemService("input_method");
            // A missing input method service throws NullPointerException here rather than
            // returning null.
            object.getClass();
            return (InputMethodManager)object;
          }
        case 25: {
            Object owner = ((g92)payload).m;
            oc2 node;
            // Only an oc2 owner yields node.x(); any other owner, including null, gives null.
            if (owner instanceof oc2) {
                node = (oc2) owner;
            } else {
                node = null;
            }
            return node != null ? node.x() : null;
          }
        case 26: {
            LayoutNodeLayoutDelegate delegate = ((LayoutNode)payload).S;
            delegate.p.K = true;
            LookaheadPassDelegate node = delegate.q;
            if (node != null) node.E = true;
            return Unit.INSTANCE;
          }
        case 27: {
            cg2 cg2 = (cg2)payload;
            // we0.l() runs only when cg2.g holds false and cg2.c is set; every path returns Unit.INSTANCE.
            if (!(Boolean)cg2.g.getValue()) {
              we0 we0 = cg2.c;
              if (we0 != null) {
                we0.l();
                return Unit.INSTANCE;
              } else {
                return Unit.INSTANCE;
              }
            } else {
              return Unit.INSTANCE;
            }
        }
        case 28: {
            jl2 jl2 = ((jl2)payload);
            ManagedValuesStore up2 = (ManagedValuesStore)jl2.a.m;
            // Entry is skipped once up2.n is true. An entry made when o is already set is reported
            // through ComposeRuntimeError.a before a() runs and o is set again.
            if (!up2.n) {
                if (up2.o) {
                  ComposeRuntimeError.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }
                up2.a();
                up2.o = true;
            }
            return Unit.INSTANCE;
          }
        default: {
            Iterable events = ((ItemGroup)payload).items;
            // Each item is serialized with Item's serializer into a fresh ByteCounter, and only
            // its count is kept. The list therefore holds one size per item, in iteration order.
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (Item item : (Iterable<Item>) events) {
              ByteCounter buffer = new ByteCounter();
              Json config = JsonHolder.json();
              config.getClass();
              JvmStreamsKt.encodeToStream(config, (KSerializer) Item.Companion.serializer(), item, buffer);
              collection.add(Long.valueOf(buffer.count));
            }
            return collection;
          }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns, so the throw statement is only there for the compiler.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The long argument is not stored; this constructor always builds a kind 4 task.
   */
  public DispatchTask2(d43 d43, long j) {
    this.kind = (byte) 4;
    this.payload = d43;
  }

  public DispatchTask2(Object obj, byte b) {
    this.kind = b;
    this.payload = obj;
  }


  /**
   * The host argument is not kept; only the supplier is stored, for kind 1.
   */
  public DispatchTask2(AndroidMatchHost androidMatchProvider, ValueTask supplier) {
    this.kind = (byte) 1;
    this.payload = supplier;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure this cast is unchecked, so a checked exception passes through without
    // wrapping.
    throw (T) thrown;
  }
}
