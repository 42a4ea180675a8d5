/*
 * Packs about thirty small no-argument actions into one function object: the kind byte fixed at
 * construction picks the branch that invoke() runs against the stored receiver. Most branches cast
 * the receiver to one type, call one method on it and return UnitValue.INSTANCE when there is no
 * real result. A few do more: they dispatch focus states over a focus transaction, release
 * resources by type, reset session state under its locks, track whether the privileged binder is
 * alive, and build a default argument array for a callable. Branches that touch
 * PrivilegeServerMain share its static LOCK with other code. Every throwable from any branch
 * leaves invoke() unwrapped.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import priv.kit.core.internal.server.PrivilegeServerMain;

/**
 * Because kind is final, an instance always runs the same branch, and each further call to
 * invoke() repeats that branch's effect.
 */
public final class StateMachineTask extends AbstractFunctionReference implements ValueProvider2 {
    // Selects which bound function invoke() runs.
    public final byte kind;

    public StateMachineTask(Object obj) {
        // Binds sendTimedOut of MessageSender with arity 0 and selects kind 20, so invoke() sends
        // message code 4 with an empty Bundle through the receiver.
        super(0, obj, MessageSender.class, "sendTimedOut", "sendTimedOut()V", 0);
        this.kind = 20;
    }

    /**
     * The first six values go straight to the function-reference base, and kind picks the branch.
     * A kind outside 0 to 28 falls to the default branch, which expects a ConnectionService
     * receiver.
     */
    public StateMachineTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The receiver must be a SessionHolder. The request slot is cleared while holding only its
     * monitor, and the state lock is taken afterwards, so the two locks are never held together
     * here.
     */
    private final Object resetSession() {
        SessionHolder sessionHolder = (SessionHolder) this.receiver;
        // If this call throws, nothing below runs and both the request slot and the state holder
        // keep their values.
        RangeUtil.cancel(sessionHolder.scope, null);
        RequestSlot requestSlot = sessionHolder.requestSlot;
        synchronized (requestSlot) {
            requestSlot.current.set(null);
        }
        StateHolder stateHolder = sessionHolder.stateHolder;
        synchronized (stateHolder.lock) {
            ((StateCell) stateHolder.pendingState).set(null);
            Object value = ((StateCell) stateHolder.activeState).getValue();
            // A stored value here would have an unexpected type.
            if (value != null) {
                throw new ClassCastException();
            }
            ((StateCell) stateHolder.activeState).set(null);
            if (value != null) {
                throw new ClassCastException();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Runs entirely under PrivilegeServerMain.LOCK and takes the tracker's lock inside it, so the
     * order is LOCK first and the tracker lock second. Any other code that takes both should keep
     * that order to avoid deadlock.
     */
    private final Object updateBinderState() {
        synchronized (PrivilegeServerMain.LOCK) {
            IBinder binder = PrivilegeServerMain.binder;
            Object result;
            try {
                boolean alive;
                // The binder counts as alive only if it is non-null, isBinderAlive() is true and
                // pingBinder() also succeeds. pingBinder is skipped once isBinderAlive returns
                // false.
                if (binder != null) {
                    boolean binderAlive = binder.isBinderAlive();
                    alive = true;
                    if (!binderAlive || !binder.pingBinder()) {
                        alive = false;
                    }
                } else {
                    alive = false;
                }
                result = alive;
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            boolean isAlive = (Boolean) (result instanceof ResultFailure ? Boolean.FALSE : result);
            BinderStateTracker tracker = PrivilegeServerMain.binderTracker;
            ReentrantLock lock = tracker.lock;
            lock.lock();
            try {
                // Every call bumps version, whether the binder is alive or not. For example,
                // starting from version 5, an alive check sets both version and aliveVersion to 6,
                // while a dead one sets version to 6 and leaves aliveVersion at 5.
                long version = tracker.version += 1L;
                if (isAlive) {
                    tracker.aliveVersion = version;
                }
                // Wakes every thread waiting on the changed condition while the lock is still
                // held, as Condition.signalAll requires.
                tracker.changed.signalAll();
            } finally {
                lock.unlock();
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Any branch may throw. The catch at the end rethrows the same throwable, so callers can
     * receive checked exceptions, such as one from AutoCloseable.close(), without a wrapper.
     */
    @Override
    public final Object supply() {
        try {
            switch (this.kind) {
                // Kinds 0 to 3 all call compute() on a ValueSource receiver and return its result
                // unchanged.
                case 0:
                    return ((ValueSource) this.receiver).compute();
                case 1:
                    return ((ValueSource) this.receiver).compute();
                case 2:
                    return ((ValueSource) this.receiver).compute();
                case 3:
                    return ((ValueSource) this.receiver).compute();
                case 4:
                    {
                        View view = (View) this.receiver;
                        ContentCaptureWrapper contentCaptureWrapper = null;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Content capture is switched on for the view only from API 30; on API 29
                        // the session is still looked up.
                        if (sdkInt >= 30) {
                            ContentCaptureViews.enableContentCapture(view);
                        }
                        // Below API 29, or when the view has no session, the result is null rather
                        // than a wrapper.
                        if (sdkInt >= 29) {
                            ContentCaptureSession session = ContentCaptureHelper.nativeOf(view);
                            if (session != null) {
                                contentCaptureWrapper = new ContentCaptureWrapper(session, view, (byte) 13);
                            }
                        }
                        return contentCaptureWrapper;
                    }
                // Kinds 5 and 6 ignore the receiver and return the app-specific external files
                // directory from the shared context. That value may be null when external storage
                // is unavailable.
                case 5:
                    return AppHolder.get().getExternalFilesDir(null);
                case 6:
                    return AppHolder.get().getExternalFilesDir(null);
                case 7:
                    {
                        ActionHolder actionHolder = (ActionHolder) this.receiver;
                        // Enqueues a runnable of kind 22 bound to the holder on receive first,
                        // then schedules a task of kind 25 over onStart.
                        actionHolder.receive.enqueue(new ActionRunnable(actionHolder, (byte) 22));
                        ActionScope onStart = actionHolder.onStart;
                        MainPoster.post(new ScopedTask(onStart, null, (byte) 25));
                        return UnitValue.INSTANCE;
                    }
                case 8:
                    return ((LazyProviderHolder) this.receiver).provide();
                case 9:
                    ((FlagHolder) this.receiver).clear.setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                case 10:
                    {
                        // Event nodes still left in ancestors after the steps below are notified
                        // as Inactive, and both node sets are emptied at the end.
                        FocusStatus inactive = FocusStatus.Inactive;
                        FocusTransaction focusTransaction = (FocusTransaction) this.receiver;
                        NodeSet children = focusTransaction.children;
                        NodeSet ancestors = focusTransaction.ancestors;
                        FocusController focusController = focusTransaction.focusController;
                        FocusTarget focusTarget = focusController.getActiveTarget();
                        // With no active target, every event node in ancestors is notified as
                        // Inactive.
                        if (focusTarget == null) {
                            Object[] values = ancestors.values;
                            long[] keys = ancestors.keys;
                            // keys is read as 8-byte groups. lastGroup is its length minus 2, so a
                            // keys array of length 1 gives -1 and the scan is skipped.
                            int lastGroup = keys.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = keys[group];
                                    // Skips a whole group when every byte has its top bit set and
                                    // its lowest bit clear. The right-hand constant is the same
                                    // bit pattern as the mask, 0x8080808080808080, read as a
                                    // signed long.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group except the last, which gets 7.
                                        // With lastGroup 2, group 0 gives ~(-2) = 1, which shifts
                                        // to 0, so 8; group 2 gives ~0 = -1, which shifts to 1, so
                                        // 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // Only bytes below 128, with the top bit clear, select
                                            // a value, found at index group * 8 + slot; for
                                            // example, group 2, slot 3 is values[19].
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) values[(group << 3) + slot]).focusStateChanged(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        // A count other than 8 means the last group was just
                                        // scanned, so the loop ends.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (focusTarget.isAttached) {
                            // An attached target that is also in children has its focus state
                            // committed before the state is read and passed to ancestors. If a
                            // target exists but is not attached, neither branch runs, so ancestors
                            // get no notice before they are cleared.
                            if (children.contains(focusTarget)) {
                                focusTarget.commitFocusState();
                            }
                            FocusStatus focusState = focusTarget.getFocusState();
                            if (!focusTarget.node.isAttached) {
                                Debug.fail("visitAncestors called on an unattached node");
                            }
                            NodeLink node = focusTarget.node;
                            Page layoutNode = LayoutNodes.parentChain(focusTarget);
                            // Counts the nodes carrying the 0x400 bit passed so far on the walk
                            // up. Event nodes reached while the count is 0 or 1 get the target's
                            // own state; those reached after a second such node get ActiveParent.
                            int focusTargetCount = 0;
                            while (layoutNode != null) {
                                // A parent-chain entry is scanned only when its aggregate mask
                                // shares a bit with 0x1400; otherwise the walk moves straight to
                                // the next entry.
                                if ((((NodeLink) layoutNode.info.node).aggregateMask & 0x1400) != 0) {
                                    for (; node != null; node = node.parent) {
                                        int kindMask = node.kindMask;
                                        if ((kindMask & 0x1400) != 0) {
                                            if ((kindMask & 0x400) != 0) {
                                                focusTargetCount++;
                                            }
                                            if (node instanceof FocusEventNode && ancestors.contains(node)) {
                                                if (focusTargetCount <= 1) {
                                                    ((FocusEventNode) node).focusStateChanged(focusState);
                                                } else {
                                                    ((FocusEventNode) node).focusStateChanged(FocusStatus.ActiveParent);
                                                }
                                                // Each notified node is removed from ancestors. It
                                                // is told only once, and the Inactive pass below
                                                // reaches only nodes the walk never met.
                                                ancestors.remove(node);
                                            }
                                        }
                                    }
                                }
                                // Moving up restarts the inner scan from the next entry's parent
                                // link. When there is no next entry, or it has no info, node
                                // becomes null and no nodes are scanned for that entry.
                                layoutNode = layoutNode.next();
                                if (layoutNode != null) {
                                    NodeList info = layoutNode.info;
                                    if (info != null) {
                                        node = (ChainTail) info.parent;
                                        continue;
                                    }
                                }
                                node = null;
                            }
                            // Repeats the group scan used above, so event nodes the walk did not
                            // reach are notified as Inactive.
                            Object[] values = ancestors.values;
                            long[] keys = ancestors.keys;
                            int lastGroup = keys.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = keys[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) values[(group << 3) + slot]).focusStateChanged(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Focus is cleared when there is no active target or the target's state is
                        // Inactive.
                        if (focusController.getActiveTarget() == null || ((FocusTarget) focusController.activeTarget).getFocusState() == inactive) {
                            focusController.clearFocus();
                        }
                        // Both sets are emptied and pending is reset on every path through this
                        // branch.
                        children.clear();
                        ancestors.clear();
                        focusTransaction.pending = false;
                        return UnitValue.INSTANCE;
                    }
                case 11:
                    return ((NodeHolder) this.receiver).node.request(7);
                case 12:
                    {
                        StatusHolder statusHolder = (StatusHolder) this.receiver;
                        // Takes the holder's monitor first and the tracker's ReentrantLock inside
                        // it. Every token is reset to false and started is set to true while both
                        // are held.
                        synchronized (statusHolder.lock) {
                            IndexedStateHolder indexedStateHolder = statusHolder.owner.tracker;
                            ReentrantLock reentrantLock = indexedStateHolder.lock;
                            reentrantLock.lock();
                            try {
                                boolean[] tokens = indexedStateHolder.flags;
                                Arrays.fill(tokens, 0, tokens.length, false);
                                indexedStateHolder.started = true;
                            } finally {
                                reentrantLock.unlock();
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 13:
                    return ((TaskRunner) this.receiver).pollInternal();
                case 14:
                    return ((TaskRunner) this.receiver).pollInternal();
                case 15:
                    {
                        SessionHolder sessionHolder = (SessionHolder) this.receiver;
                        StateCell active = sessionHolder.active;
                        // Marks active false before waiting on the state lock and checking the
                        // request slot.
                        active.updateState(null, Boolean.FALSE);
                        // Waits until no one else holds the state lock.
                        synchronized (sessionHolder.stateHolder.lock) {}
                        // Returns normally only if the request slot holds null; a stored value
                        // ends in ClassCastException.
                        RequestSlot requestSlot = sessionHolder.requestSlot;
                        synchronized (requestSlot) {
                            if (requestSlot.current.getValue() != null) {
                                throw new ClassCastException();
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 16:
                    return resetSession();
                case 17:
                    return ((JobWrapper) this.receiver).execute();
                case 18:
                    return LoggerHolder.getInstance().config.value;
                case 19:
                    {
                        Object resource = this.receiver;
                        // Releases the receiver according to its runtime type, tested in this
                        // order, so AutoCloseable wins when a type matches more than one check.
                        if (resource instanceof AutoCloseable) {
                            ((AutoCloseable) resource).close();
                        } else if (resource instanceof ExecutorService) {
                            ExecutorService service = (ExecutorService) resource;
                            // The shared common pool is never shut down, and an executor that has
                            // already terminated is left as it is.
                            if (service != ForkJoinPool.commonPool()) {
                                boolean terminated = service.isTerminated();
                                if (!terminated) {
                                    boolean interrupted = false;
                                    service.shutdown();
                                    // Waits in one-day steps until termination. The first
                                    // interrupt escalates to shutdownNow, later interrupts are
                                    // swallowed, and the wait continues either way.
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException e) {
                                            if (!interrupted) {
                                                service.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }
                                    // The interrupt status consumed by the caught exception is
                                    // restored on the thread once waiting ends.
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                        } else if (resource instanceof TypedArray) {
                            ((TypedArray) resource).recycle();
                        } else if (resource instanceof MediaMetadataRetriever) {
                            ((MediaMetadataRetriever) resource).release();
                        } else {
                            // Any other type, including a null receiver, fails with
                            // IllegalArgumentException.
                            if (!(resource instanceof MediaDrm)) {
                                throw new IllegalArgumentException();
                            }
                            ((MediaDrm) resource).release();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 20:
                    {
                        MessageSender messageSender = (MessageSender) this.receiver;
                        messageSender.send(4, Bundle.EMPTY);
                        return UnitValue.INSTANCE;
                    }
                case 21:
                    {
                        ServerConnection connection;
                        synchronized (PrivilegeServerMain.LOCK) {
                            // Clears started and detaches the connection under LOCK, then closes
                            // it outside the lock. A second call finds null and closes nothing.
                            PrivilegeServerMain.started = false;
                            connection = PrivilegeServerMain.connection;
                            PrivilegeServerMain.connection = null;
                        }
                        if (connection != null) {
                            connection.close();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 22:
                    return updateBinderState();
                // Kinds 23 and 24 run the first or second callback of a CallbackPair; kinds 26 and
                // 27 do the same for primary and secondary of a CallbackHolder.
                case 23:
                    ((CallbackPair) this.receiver).first.invoke();
                    return UnitValue.INSTANCE;
                case 24:
                    ((CallbackPair) this.receiver).second.invoke();
                    return UnitValue.INSTANCE;
                case 25:
                    ((CleanupTarget) this.receiver).cleanup();
                    return UnitValue.INSTANCE;
                case 26:
                    ((DualCallbackHolder) this.receiver).primary.invoke();
                    return UnitValue.INSTANCE;
                case 27:
                    ((DualCallbackHolder) this.receiver).secondary.invoke();
                    return UnitValue.INSTANCE;
                case 28:
                    {
                        // Returns an array with one slot per parameter plus one for a receiver,
                        // then one mask per 32 counted parameters, then one final slot that stays
                        // null.
                        CallableImpl callable = (CallableImpl) this.receiver;
                        List parameters = callable.getParameters();
                        int size = parameters.size();
                        int argumentCount = (callable.hasReceiver() ? 1 : 0) + size;
                        int valueParameterCount;
                        if (parameters.isEmpty()) {
                            valueParameterCount = 0;
                        } else {
                            Iterator iterator = parameters.iterator();
                            valueParameterCount = 0;
                            while (iterator.hasNext()) {
                                ParameterInfo parameter = (ParameterInfo) iterator.next();
                                // Only VALUE and CONTEXT parameters are counted. If the
                                // pre-increment turns negative, the int has overflowed, and
                                // throwCountOverflow is called.
                                if ((parameter.getKind() == ParameterKind.VALUE || parameter.getKind() == ParameterKind.CONTEXT) && ++valueParameterCount < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Adding 31 before dividing rounds up: 0 counted parameters give 0 masks,
                        // 1 to 32 give 1, and 33 give 2. For example, 3 parameters with a receiver
                        // and 2 counted give argumentCount 4, one mask, and an array of length 6
                        // with arguments[4] = 0.
                        valueParameterCount += 31;
                        // One bitmask int per 32 value parameters.
                        int maskCount = valueParameterCount / 32;
                        Object[] arguments = new Object[argumentCount + maskCount + 1];
                        for (ParameterInfo parameter : (List<ParameterInfo>) parameters) {
                            // Optional parameters whose type is not special get the default of
                            // their Java type. Otherwise a parameter that needsDefault gets the
                            // ArgumentDefaults value, and all others stay null.
                            if (parameter.isOptional() && !TypeDefaults.isSpecialType(parameter.getType())) {
                                arguments[parameter.getIndex()] = TypeDefaults.defaultValueOf(TypeConversions.toJavaType(parameter.getType()));
                                continue;
                            }
                            if (parameter.needsDefault()) {
                                arguments[parameter.getIndex()] = ArgumentDefaults.defaultFor(parameter.getType());
                            }
                        }
                        // Mask slots sit right after the argumentCount parameter slots and start
                        // at 0.
                        for (int mask = 0; mask < maskCount; mask++) {
                            arguments[argumentCount + mask] = 0;
                        }
                        return arguments;
                    }
                default:
                    {
                        // Covers every kind not listed above, including negative byte values, and
                        // expects a ConnectionService receiver.
                        ConnectionService connectionService = (ConnectionService) this.receiver;
                        ServiceScope coroutineScope = connectionService.coroutineScope;
                        // coroutineScope must be initialized before this runs. When it is null,
                        // throwUninitialized reports it and no shutdown happens.
                        if (coroutineScope == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                            throw null;
                        }
                        RangeUtil.cancel(coroutineScope, null);
                        // The service is shut down before the manager's channel is closed, so an
                        // uninitialized connectionManager is reported only after shutdown has
                        // already run.
                        connectionService.shutdown();
                        ConnectionManager connectionManager = connectionService.connectionManager;
                        if (connectionManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                            throw null;
                        }
                        connectionManager.channel.close();
                        return UnitValue.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
