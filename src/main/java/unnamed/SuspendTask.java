/*
 * Runs many unrelated coroutine bodies from one class, chosen by the byte kind. invoke casts the
 * incoming receiver, asks create for a fresh instance with the same kind and captured values, and
 * runs that copy's invokeSuspend once with Unit as the resume value. Each copy keeps its inputs in
 * target and argument: kinds that capture two values copy both, while single-capture kinds get the
 * receiver stored into target by create. invokeSuspend then switches on kind, checks the resume
 * value for failure and does that branch's work, returning Unit or a computed value.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.DeadObjectException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class SuspendTask extends SuspendLambdaBase implements SuspendFunction2 {
  /**
   * Selects the branch in all three switches; any value other than 0 to 17, including negative
   * bytes, falls to the default branch.
   */
  public final byte kind;
  /**
   * Not final because create assigns the incoming receiver here after building single-capture
   * copies; for those kinds it is null until then.
   */
  public Object target;
  /**
   * The captured input for the branch; its runtime type depends on kind and is cast without
   * checks, so a mismatched kind fails with ClassCastException.
   */
  public final Object argument;

  /**
   * Used for kinds that capture two values (0, 1, 2, 3, 7, 10, 15, 17); create passes both on to
   * the new instance.
   */
  public SuspendTask(Object target, Object argument, Continuation continuation, byte kind) {
    super(2, continuation);
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Used for kinds that capture one value; target stays null here and is filled from the receiver
   * by create.
   */
  public SuspendTask(Object argument, Continuation continuation, byte kind) {
    super(2, continuation);
    this.kind = kind;
    this.argument = argument;
  }

  /**
   * Each call runs on a new copy made by create, so this instance's fields are only read. Kinds 4,
   * 8, 10, 11, 16 and the default return the copy's invokeSuspend result; every other kind
   * discards it and returns Unit.
   */
  @Override
  public final Object invoke(Object scope, Object continuation) {
    switch (this.kind) {
      case 0:
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        CoroutineScope coroutineScope1 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        CoroutineScope coroutineScope3 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope3)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 4:
        // Kind 4 takes a GkdA11yService as receiver, and the Boolean computed by its body is
        // passed back.
        GkdA11yService gkdA11yService = (GkdA11yService) scope;
        Object result4 = ((SuspendTask) create((Continuation) continuation, gkdA11yService)).invokeSuspend(Unit.INSTANCE);
        return result4;
      case 5:
        CoroutineScope coroutineScope4 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope4)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        CoroutineScope coroutineScope5 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope5)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 7:
        CoroutineScope coroutineScope6 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope6)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 8:
        // Kind 8 passes the receiver uncast, so any object, including null, can become the copy's
        // target.
        Object result8 = ((SuspendTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
        return result8;
      case 9:
        PluginHost pluginHost = (PluginHost) scope;
        ((SuspendTask) create((Continuation) continuation, pluginHost)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 10:
        CoroutineScope coroutineScope7 = (CoroutineScope) scope;
        Object result10 = ((SuspendTask) create((Continuation) continuation, coroutineScope7)).invokeSuspend(Unit.INSTANCE);
        return result10;
      case 11:
        CoroutineScope coroutineScope8 = (CoroutineScope) scope;
        Object result11 = ((SuspendTask) create((Continuation) continuation, coroutineScope8)).invokeSuspend(Unit.INSTANCE);
        return result11;
      case 12:
        CoroutineScope coroutineScope9 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope9)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 13:
        // Kind 13's receiver is the Writer that the JSON object is appended to.
        Writer writer = (Writer) scope;
        ((SuspendTask) create((Continuation) continuation, writer)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 14:
        CoroutineScope coroutineScope10 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope10)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 15:
        CoroutineScope coroutineScope11 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope11)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 16:
        CoroutineScope coroutineScope12 = (CoroutineScope) scope;
        Object result16 = ((SuspendTask) create((Continuation) continuation, coroutineScope12)).invokeSuspend(Unit.INSTANCE);
        return result16;
      case 17:
        CoroutineScope coroutineScope13 = (CoroutineScope) scope;
        ((SuspendTask) create((Continuation) continuation, coroutineScope13)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      default:
        // Every kind not matched above expects a ValueTarget receiver.
        ValueTarget target = (ValueTarget) scope;
        Object result18 = ((SuspendTask) create((Continuation) continuation, target)).invokeSuspend(Unit.INSTANCE);
        return result18;
    }
  }

  /**
   * Two-capture kinds pass target and argument on unchanged and ignore scope; single-capture kinds
   * pass argument and then set target to scope, which is how the receiver reaches invokeSuspend.
   * completion becomes the new copy's continuation.
   */
  @Override
  public final Continuation create(Continuation<?> completion, Object scope) {
    switch (this.kind) {
      case 0:
        return new SuspendTask((ViewModelHost) this.target, (List) this.argument, completion, (byte) 0);
      case 1:
        SuspendTask taskObj1 = new SuspendTask((AndroidMatchHost) this.target, (String) this.argument, completion, (byte) 1);
        return taskObj1;
      case 2:
        SuspendTask taskObj2 = new SuspendTask((ServiceController) this.target, (Integer) this.argument, completion, (byte) 2);
        return taskObj2;
      case 3:
        SuspendTask taskObj3 = new SuspendTask((ServiceController) this.target, (SwitchFunction) this.argument, completion, (byte) 3);
        return taskObj3;
      case 4:
        SuspendTask taskObj4 = new SuspendTask((ComponentName) this.argument, completion, (byte) 4);
        taskObj4.target = scope;
        return taskObj4;
      case 5:
        SuspendTask taskObj5 = new SuspendTask((AppInfo) this.argument, completion, (byte) 5);
        taskObj5.target = scope;
        return taskObj5;
      case 6:
        SuspendTask taskObj6 = new SuspendTask((TimedCache) this.argument, completion, (byte) 6);
        taskObj6.target = scope;
        return taskObj6;
      case 7:
        SuspendTask taskObj7 = new SuspendTask((ServiceHolder) this.target, (Runnable) this.argument, completion, (byte) 7);
        return taskObj7;
      case 8:
        // For kind 8 scope may be null; invokeSuspend tests it directly.
        SuspendTask taskObj8 = new SuspendTask((TaskHandle) this.argument, completion, (byte) 8);
        taskObj8.target = scope;
        return taskObj8;
      case 9:
        SuspendTask taskObj9 = new SuspendTask((PendingRequest) this.argument, completion, (byte) 9);
        taskObj9.target = scope;
        return taskObj9;
      case 10:
        SuspendTask taskObj10 = new SuspendTask((Uri) this.target, (ContentResolver) this.argument, completion, (byte) 10);
        return taskObj10;
      case 11:
        SuspendTask taskObj11 = new SuspendTask((ValueProvider2) this.argument, completion, (byte) 11);
        taskObj11.target = scope;
        return taskObj11;
      case 12:
        SuspendTask taskObj12 = new SuspendTask((ObserverHolder) this.argument, completion, (byte) 12);
        taskObj12.target = scope;
        return taskObj12;
      case 13:
        SuspendTask taskObj13 = new SuspendTask((JsonWriterState) this.argument, completion, (byte) 13);
        taskObj13.target = scope;
        return taskObj13;
      case 14:
        SuspendTask taskObj14 = new SuspendTask((RefreshRequest) this.argument, completion, (byte) 14);
        taskObj14.target = scope;
        return taskObj14;
      case 15:
        SuspendTask taskObj15 = new SuspendTask((SubscriptionRef) this.target, (GestureDispatcher) this.argument, completion, (byte) 15);
        return taskObj15;
      case 16:
        SuspendTask taskObj16 = new SuspendTask((String) this.argument, completion, (byte) 16);
        taskObj16.target = scope;
        return taskObj16;
      case 17:
        SuspendTask taskObj17 = new SuspendTask((FileSource) this.target, (ConfigData) this.argument, completion, (byte) 17);
        return taskObj17;
      default:
        SuspendTask taskObj18 = new SuspendTask((ExtraData) this.argument, completion, (byte) 18);
        taskObj18.target = scope;
        return taskObj18;
    }
  }

  /**
   * Each branch calls throwOnFailure on the resume value before doing any work, so a failed resume
   * rethrows at once. Any Throwable escaping a branch goes through rethrowUnchecked.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    try {
      switch (this.kind) {
        case 0: {
          CoroutineUtil.throwOnFailure(result);
          StateCell stateFlow = ((ViewModelHost) this.target).state;
          List reports = (List) this.argument;
          // An empty list dispatches nothing; a non-empty list sends one CrashReportsAction
          // regardless of its size.
          if (!reports.isEmpty()) {
            CrashReportsAction action = CrashReportsAction.INSTANCE;
            ServiceController.dispatchTo(stateFlow.flow, action, "li.gkd.app.ui.MainViewModel.showCrashReports(MainViewModel.kt:121)");
          }
          return Unit.INSTANCE;
        }
        case 1: {
          CoroutineUtil.throwOnFailure(result);
          AndroidMatchHost host = (AndroidMatchHost) this.target;
          String packageName = (String) this.argument;
          TopActivity appHolder = TopActivity.current();
          // Work happens only when the package differs from AppHolder's current one; repeating the
          // same package does nothing.
          if (!ObjectsEquality.equal(appHolder.appId, packageName)) {
            Object lockToken = ComponentLocks.newLockToken();
            GestureDispatcher dispatcher = DispatcherHolder2.current.getValue();
            ComponentName currentApplicationComponent;
            // With no dispatcher or no running task, the top activity is recorded as null instead
            // of failing.
            if (dispatcher != null) {
              ActivityManager.RunningTaskInfo taskInfo = dispatcher.getRunningTask();
              currentApplicationComponent = taskInfo != null ? taskInfo.topActivity : null;
            } else {
              currentApplicationComponent = null;
            }
            ComponentLocks.schedule(new ServiceEvent(
              lockToken,
              dispatcher,
              currentApplicationComponent,
              packageName,
              (byte) 1
            ));
            // The follow-up is posted only after the ServiceEvent has been scheduled, with a delay
            // of 0.
            AppScope.get().postDelayed(host.service, 0L, new FollowUpTask(host, null, (byte) 0));
          }
          return Unit.INSTANCE;
        }
        case 2: {
          CoroutineUtil.throwOnFailure(result);
          ServiceController controller = (ServiceController) this.target;
          Integer index = (Integer) this.argument;
          // index is validated here and then chooses where the list is cut.
          ServiceController.checkIndex(index);
          ActionStack actionHolder = controller.actions;
          ActionList list = actionHolder.list;
          // Removes every entry after position index, keeping entries 0 to index; for example a
          // list of 4 entries with index 1 is left with 2.
          list.subList(index + 1, list.size()).clear();
          return Unit.INSTANCE;
        }
        case 3: {
          CoroutineUtil.throwOnFailure(result);
          ActionStack actionHolder = ((ServiceController) this.target).actions;
          SwitchFunction block = (SwitchFunction) this.argument;
          // Walks the entries in order and passes each entry's value to block.
          ListIterator iterator = actionHolder.list.listIterator();
          int index = 0;
          while (true) {
            LogListIterator spliterator = (LogListIterator) iterator;
            if (!spliterator.hasNext()) {
              index = -1;
              break;
            }
            LogEntry entry = (LogEntry) spliterator.next();
            if ((Boolean) block.invoke(entry.value)) {
              break;
            }
            index++;
          }
          if (index > 0) {
            actionHolder.list.subList(index, actionHolder.list.size()).clear();
          }
          return Unit.INSTANCE;
        }
        case 4: {
          GkdA11yService service = (GkdA11yService) this.target;
          CoroutineUtil.throwOnFailure(result);
          // Stays null when there is no service, so the comparison then runs against null.
          Object actualName = null;
          if (service != null) {
            Class serviceClass = service.getClass();
            // The name comes from the runtime class of the service object, not from a declared
            // type.
            actualName = ClassNames.nameOf(ClassReflection.factory.kotlinClass(serviceClass));
          }
          return ObjectsEquality.equal(actualName, (ComponentName) this.argument);
        }
        case 5: {
          CoroutineScope scope = (CoroutineScope) this.target;
          CoroutineUtil.throwOnFailure(result);
          // Any previous watcher is cancelled before a new one is launched, so the static slot
          // ends up referencing only the newest job.
          JobHandle activatorJob = ActiveCheckKt.job;
          if (activatorJob != null) {
            activatorJob.cancel(null);
          }
          SystemHelper.init();
          // The active state is read once here and captured by the new TopAppWatcher as a plain
          // boolean; later changes do not reach it through this value.
          boolean serviceEnabled = ActiveCheckKt.checkActive();
          ActiveCheckKt.job = CoroutineUtil.launchTraced(
            scope,
            null,
            "li.gkd.app.service.onTopTaskAppChanged(AutomatorServiceSwitching.kt:231)",
            new TopAppWatcher(serviceEnabled, (AppInfo) this.argument, null),
            3
          );
          return Unit.INSTANCE;
        }
        case 6: {
          CoroutineScope scope = (CoroutineScope) this.target;
          CoroutineUtil.throwOnFailure(result);
          TimedCache cache = (TimedCache) this.argument;
          try {
            // The loader result must be non-null; a null result throws, falls into the catch and
            // leaves the previous cached entry in place.
            Object result2 = cache.loader.supply();
            Objects.requireNonNull(result2);
            long currentTime = System.currentTimeMillis();
            Long timestamp = new Long(currentTime);
            // Pairs the value with the wall-clock milliseconds at completion, not at the start of
            // loading.
            CachedResult cachedResult = new CachedResult(timestamp, result2);
            cache.cached = cachedResult;
            cache = (TimedCache) this.argument;
          } catch (Throwable ignored) {
            cache = (TimedCache) this.argument;
          }
          // The flag is cleared on both success and failure, under the lock on the scope object,
          // so it is never left set after this run.
          synchronized (scope) {
            cache.refreshing = false;
          }
          return Unit.INSTANCE;
        }
        case 7: {
          CoroutineUtil.throwOnFailure(result);
          ServiceHolder holder = (ServiceHolder) this.target;
          Runnable context = (Runnable) this.argument;
          holder.service.dispatch(ResultExt.DEFAULT, context);
          return Unit.INSTANCE;
        }
        case 8: {
          Object scope = this.target;
          CoroutineUtil.throwOnFailure(result);
          boolean isCancelled = false;
          TaskHandle handle = (TaskHandle) this.argument;
          // True when a receiver was given or the handle is already done; false only when the
          // receiver is null and the handle is still pending.
          if (scope != null || handle.isDone()) {
            isCancelled = true;
          }
          return isCancelled;
        }
        case 9: {
          PluginHost host = (PluginHost) this.target;
          CoroutineUtil.throwOnFailure(result);
          PendingRequest pending = (PendingRequest) this.argument;
          // Debug access is installed only for a non-null pending request; the CORS, RPC and
          // remaining plugins below are installed in every case.
          if (pending != null) {
            String debugName = pending.name;
            DispatchTask2 task = new DispatchTask2(pending, (byte) 3);
            PluginUtil.install(
              host,
              ViewModelLock.named("DebugAccess", new BackgroundTaskLambda(task, debugName, (byte) 11)),
              new PluginConfigLambda((byte) 21)
            );
            SwitchFunction pluginInit = new SwitchFunction(pending, (byte) 8);
            CoroutineDispatcher mainDispatcher = MainDispatcher.INSTANCE;
            PluginKeyType debugPlugin = PluginInstance.KEY;
            // If the plugin is already present it is reconfigured in place with pluginInit;
            // otherwise it is installed with pluginInit as its configuration, instead of adding a
            // second copy.
            PluginInstance plugin = (PluginInstance) PluginUtil.pluginsOf(host).get(debugPlugin.getKey());
            if (plugin != null) {
              pluginInit.invoke(plugin);
            } else {
              plugin = (PluginInstance) PluginUtil.install(host, debugPlugin, pluginInit);
            }
          }
          CompositionLocalDefaults defaults = new CompositionLocalDefaults((byte) 13);
          ViewTask fontTask = new ViewTask(1, null, (byte) 5);
          ViewHook fontHook = new ViewHook(2, null, (byte) 8);
          // The same JsonConfig instance is shared by the RPC plugin, the PluginKeys.KEY
          // configuration and rpcPlugin.
          Json config = JsonDefaults.json;
          SubscriptionHandle instance = PluginHolder.subscription;
          PluginUtil.install(
            host,
            ViewModelLock.named("KtorCorsPlugin", new LambdaAdapter((byte) 1)),
            new PluginConfigLambda((byte) 21)
          );
          PluginUtil.install(
            host,
            ViewModelLock.named("RpcPlugin", new ConfigAction(config, (byte) 1)),
            new PluginConfigLambda((byte) 21)
          );
          PluginUtil.install(host, PluginKeys.KEY, new ConfigAction(config, (byte) 0));
          RpcPlugin rpcPlugin = new RpcPlugin(config, defaults, fontTask, fontHook, (byte) 0);
          CoroutineDispatcher mainDispatcher = MainDispatcher.INSTANCE;
          PluginKeyType ktPlugin = PluginInstance.KEY;
          // Same get-or-install step as above, now applying rpcPlugin.
          PluginInstance plugin1 = (PluginInstance) PluginUtil.pluginsOf(host).get(ktPlugin.getKey());
          if (plugin1 != null) {
            rpcPlugin.invoke(plugin1);
          } else {
            plugin1 = (PluginInstance) PluginUtil.install(host, ktPlugin, rpcPlugin);
          }
          return Unit.INSTANCE;
        }
        case 10: {
          ContentResolver contentResolver = (ContentResolver) this.argument;
          Uri uri = (Uri) this.target;
          CoroutineUtil.throwOnFailure(result);
          try {
            // The display name falls back from the content query to the URI's last path segment to
            // a fixed file name, so it is never null past this point.
            String displayName = Authenticator.queryDisplayName(uri, contentResolver);
            if (displayName == null) {
              displayName = uri.getLastPathSegment();
              if (displayName == null) {
                displayName = "font.ttf";
              }
            }
            List fontNames = FontFiles.names;
            // The stored name is built from the current time and the display name; a null return
            // is reported as an error JSON before anything is written.
            String storedName = FontFiles.uniqueFileName(System.currentTimeMillis(), displayName);
            if (storedName == null) {
              return "{\"ok\":false,\"error\":\"仅支持 .ttf / .otf / .woff / .woff2 字体文件\"}";
            }
            File fontDir = Authenticator.fontsDir();
            // Data goes first to a .part file in the font directory, so a partly copied or invalid
            // file never takes the final name.
            String tempName = storedName + ".part";
            File tempFile = new File(fontDir, tempName);
            InputStream inputStream = contentResolver.openInputStream(uri);
            // openInputStream can return null; that is reported as an error before any output file
            // is opened.
            if (inputStream == null) {
              return "{\"ok\":false,\"error\":\"无法读取所选文件\"}";
            }
            try {
              String tempPath = tempFile.getPath();
              FileOutputStream outputStream = new FileOutputStream(tempPath);
              // Each stream is closed on both paths: on failure closeWithSuppressed closes it and
              // the original error is rethrown, on success close is called after the copy.
              try {
                ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
              } catch (Throwable th) {
                try {
                  throw th;
                } finally {
                  CoroutineUtil.closeFinally(outputStream, th);
                }
              }
              outputStream.close();
            } catch (Throwable th) {
              try {
                throw th;
              } finally {
                CoroutineUtil.closeFinally(inputStream, th);
              }
            }
            inputStream.close();
            InputStream verifyStream = new FileInputStream(tempFile);
            boolean valid;
            try {
              // Only the first four bytes are checked. Fewer than four bytes read, or a header
              // matching none of the listed signatures, marks the file invalid and deletes the
              // temp file; for example a 3-byte file gives bytesRead 3 and is rejected.
              byte[] header = new byte[4];
              int bytesRead = verifyStream.read(header);
              valid = bytesRead == 4
                  && (Arrays.equals(header, new byte[]{0, 1, 0, 0})
                      || new String(header, Charsets.UTF_8).equals("OTTO")
                      || new String(header, Charsets.UTF_8).equals("true")
                      || new String(header, Charsets.UTF_8).equals("wOFF")
                      || new String(header, 0, 3, Charsets.UTF_8).equals("wOF"));
              if (!valid) {
                tempFile.delete();
              }
            } catch (Throwable th) {
              try {
                throw th;
              } finally {
                CoroutineUtil.closeFinally(verifyStream, th);
              }
            }
            verifyStream.close();
            if (!valid) {
              return "{\"ok\":false,\"error\":\"不是有效的字体文件（校验失败）\"}";
            }
            File targetFile = new File(fontDir, storedName);
            // renameTo can fail, for example across file systems; the fallback copies the data and
            // then deletes the temp file.
            if (!tempFile.renameTo(targetFile)) {
              FileUtil.copyFile(tempFile, targetFile);
              tempFile.delete();
            }
            // The display name is trimmed, and both values are JSON-escaped before being placed
            // into the success object.
            String escapedName = Authenticator.escapeString(StringTrimmer.trim(displayName).toString());
            String escapedFile = Authenticator.escapeString(storedName);
            return "{\"ok\":true,\"name\":\"" + escapedName + "\",\"file\":\"" + escapedFile + "\"}";
          } catch (CancellationException ce) {
            throw ce;
          } catch (Throwable t) {
            String message = t.getMessage();
            if (message == null) {
              message = "导入失败";
            }
            String sanitized = Authenticator.escapeString(message);
            return MessageFormatter.format("{\"ok\":false,\"error\":\"", sanitized, "\"}");
          }
        }
        case 11: {
          final CoroutineScope scope = (CoroutineScope) this.target;
          CoroutineUtil.throwOnFailure(result);
          CoroutineContext context = scope.getCoroutineContext();
          ValueProvider2 supplier = (ValueProvider2) this.argument;
          try {
            // never runs; lets the InterruptedException handler below compile
            if (false) {
              throw (InterruptedException) null;
            }
            // Registers a blocker tied to the job in the scope's context before the blocking
            // supplier runs.
            ThreadState blocker = new ThreadState();
            blocker.subscription = ActiveCheckKt.startCollect(ActiveCheckKt.toCompletable(context), true, blocker);
            while (true) {
              // The state is read with a volatile read on each pass. 0 is confirmed by a
              // compare-and-swap to the same value and reread if another thread changed it; 2 and
              // 3 proceed directly; 1 and any unknown value go to ThreadState.fail.
              int stateValue = UnsafeHolder.unsafe.getIntVolatile(blocker, ThreadState.STATE_OFFSET);
              switch (stateValue) {
                case 0:
                  if (UnsafeHolder.unsafe.compareAndSwapInt(blocker, ThreadState.STATE_OFFSET, stateValue, 0)) {
                    break;
                  } else {
                    continue;
                  }
                case 1:
                  ThreadState.fail(stateValue);
                  throw null;
                case 2:
                case 3:
                  break;
                default:
                  ThreadState.fail(stateValue);
                  throw null;
              }
              // release runs whether supply returns or throws.
              try {
                Object it0 = supplier.supply();
                return it0;
              } finally {
                blocker.release();
              }
            }
          } catch (InterruptedException e) {
            // An interrupt during the blocking call is reported as cancellation, with the
            // InterruptedException kept as the cause.
            throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
          }
        }
        case 12: {
          CoroutineUtil.throwOnFailure(result);
          CoroutineScope kernel = (CoroutineScope) this.target;
          ObserverHolder holder = (ObserverHolder) this.argument;
          LifecycleHost lifecycle = holder.registry;
          // The observer is added only when the registry state is at or after INITIALIZED in enum
          // order; an earlier state cancels the scope's job instead.
          if (lifecycle.currentState.compareTo(LifecycleStateKind.INITIALIZED) >= 0) {
            lifecycle.addObserver(holder);
          } else {
            ActiveCheckKt.cancelJob(kernel.getCoroutineContext(), null);
          }
          return Unit.INSTANCE;
        }
        case 13: {
          Writer out = (Writer) this.target;
          CoroutineUtil.throwOnFailure(result);
          JsonWriterState state = (JsonWriterState) this.argument;
          // Writes one JSON object: the config entries first, separated by commas, then one
          // "key":value pair per key in the union of names and extra, each preceded by a comma.
          out.append('{');
          ListUtils.joinTo(
            ((ConfigData) state.config).entries.entrySet(),
            out,
            ",",
            null,
            null,
            new LambdaAdapter((byte) 24),
            60
          );
          // Keys present in both maps are written once, since they come from a single set.
          Set names = SetUtils.union(((LinkedHashMap) state.names).keySet(), (Iterable) ((LinkedHashMap) state.extra).keySet());
          Iterator keyIter = names.iterator();
          while (keyIter.hasNext()) {
            String key = (String) keyIter.next();
            out.append(',').append(JsonText.quote(key).toString()).append(':');
            // writeValue produces the value text for the key; false is passed for every key here.
            state.writeValue(key, false, out);
          }
          out.append('}');
          return Unit.INSTANCE;
        }
        case 14: {
          CoroutineScope scope = (CoroutineScope) this.target;
          CoroutineUtil.throwOnFailure(result);
          // Tasks are filtered in a first pass, then each non-IDLE task gets its own coroutine
          // launched in the scope; IDLE tasks are skipped, and an empty list launches nothing.
          List tasks = (List) TaskRegistry.tasks.getValue();
          ArrayList activeTasks = new ArrayList();
          Iterator taskIter = tasks.iterator();
          while (taskIter.hasNext()) {
            Object task = taskIter.next();
            TaskStatus status = ((TaskItem) task).status;
            if (status != TaskStatus.IDLE) {
              activeTasks.add(task);
            }
          }
          RefreshRequest state = (RefreshRequest) this.argument;
          Iterator activeIter = activeTasks.iterator();
          while (activeIter.hasNext()) {
            TaskItem task = (TaskItem) activeIter.next();
            CoroutineUtil.launch(scope, null, null, new CoroutineTask2(task, state, null, (byte) 9), 3);
          }
          return Unit.INSTANCE;
        }
        case 15: {
          CoroutineUtil.throwOnFailure(result);
          try {
            SubscriptionRef subscriptionRef = (SubscriptionRef) this.target;
            GestureDispatcher dispatcher = (GestureDispatcher) this.argument;
            SurfaceObserver observer = (SurfaceObserver) subscriptionRef.value;
            if (observer != null) {
              // The reference is cleared before cleanup, so a second run finds null and does
              // nothing.
              subscriptionRef.value = null;
              // Deactivation and clearing the surface happen together under ComponentLocks.lock.
              synchronized (ComponentLocks.lock) {
                observer.active = false;
                ComponentLocks.setSurface(null, null);
              }
              try {
                dispatcher.surfaceManager.setSystemSurfaceListener(null);
              } catch (DeadObjectException ignored) {
                // the remote object is already gone
              }
            }
          } catch (Exception e) {
            // Any other exception during cleanup is logged as a warning and not rethrown, so this
            // body still returns Unit.
            Object[] defaultMessage = {"System window observation cleanup failed", e};
            Object backend = LogSink.instance;
            DiagnosticLog.warn(
              defaultMessage,
              "li.gkd.app.priv.PrivilegeContext.observeSystemSurface(PrivilegeContext.kt:168)",
              "PrivilegeContext.kt"
            );
          }
          return Unit.INSTANCE;
        }
        case 16: {
          CoroutineScope kernel = (CoroutineScope) this.target;
          CoroutineUtil.throwOnFailure(result);
          String message = (String) this.argument;
          Object decoded;
          try {
            Json json = JsonDefaults.json;
            // Any decode failure is wrapped in a failed Result and mapped to null below; for example
            // malformed JSON yields null instead of an exception.
            decoded = json.decodeFromString(RpcResult.Companion.serializer(), message);
          } catch (Throwable e) {
            decoded = CoroutineUtil.failure(e);
          }
          return !(decoded instanceof Result.Failure) ? decoded : null;
        }
        case 17: {
          CoroutineUtil.throwOnFailure(result);
          File target = ((FileSource) this.target).getFile();
          ConfigData model = (ConfigData) this.argument;
          Json json = JsonDefaults.prettyJson;
          // The whole ConfigData is encoded with the pretty-printing settings and written to the
          // file returned by getFile.
          String encoded = json.encodeToString(ConfigData.Companion.serializer(), model);
          FileUtil.writeText(target, encoded);
          return Unit.INSTANCE;
        }
        default: {
          ValueTarget valueTarget = (ValueTarget) this.target;
          CoroutineUtil.throwOnFailure(result);
          ExtraData data = (ExtraData) this.argument;
          // Pairs the captured data with the receiver in a new CachedResult; nothing else is done.
          return new CachedResult(data, valueTarget);
        }
      }
    } catch (Throwable thrown) {
      // The throwable is rethrown unchanged, so CancellationException and checked exceptions reach
      // the caller with their original type.
      throw rethrowUnchecked(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // After erasure the cast to T checks nothing, so the original throwable is thrown as-is; the
    // RuntimeException return type is never produced and only lets callers write throw.
    throw (T) thrown;
  }
}
