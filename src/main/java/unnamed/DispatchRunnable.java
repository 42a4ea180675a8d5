/*
 * Packs many small deferred actions into one callable: a constructor stores a kind tag and up to
 * three untyped slots, and supply (invoke) casts the slots back and runs the branch for that tag. The
 * branches cover accessibility-event handling (window tracking, scheduling root reads, node
 * queries), layout and scroll bookkeeping, a session replay, stream draining, one-shot callbacks
 * and listener cleanup. Each branch reads only its own slots, so a caller must pair a tag with
 * objects of the types that branch casts to, or a ClassCastException follows. Any throwable,
 * checked or not, leaves supply unchanged through rethrow.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatchRunnable implements ValueProvider2 {
    /**
     * Tags 0 to 23 have their own branch; any other value falls to the listener-removal default.
     */
    public final byte kind;
    /**
     * The meaning and type of the three slots change with kind; each branch's casts show what it
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 9 action that runs the session host with the given handler and snapshot.
     */
    public DispatchRunnable(SessionHost host, InputHandler handler, CompositionSnapshot snapshot, HostToken token) {
        this.kind = 9;
        this.first = host;
        this.second = handler;
        this.third = snapshot;
    }

    @Override
    public final Object supply() {
        try {
            switch (this.kind) {
                case 0: {
                    ComponentName componentName = (ComponentName) this.first;
                    GestureDispatcher dispatcher = (GestureDispatcher) this.second;
                    Object token = this.third;
                    // Acts only while the dispatcher captured in the second slot is still the
                    // current one and the marker in the third slot is still current; it then logs
                    // the component as the top activity only when the current one isn't already
                    // its package and class.
                    if (componentName != null && dispatcher == DispatcherHolder2.holder.getValue()) {
                        Object marker = Suspension.marker;
                        if (token == Suspension.getMarker() && !TopActivity.current().matches(componentName.getPackageName(), componentName.getClassName())) {
                            String packageName = componentName.getPackageName();
                            TopActivity.log(packageName, componentName.getClassName(), null, null, null, null, "li.gkd.app.service.A11yService(A11yService.kt:199)", 60);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    AccessibilityEventHolder eventHolder = (AccessibilityEventHolder) this.first;
                    AndroidMatchHost matchHost = (AndroidMatchHost) this.second;
                    AccessibilityEvent event = (AccessibilityEvent) this.third;
                    Object marker = Suspension.marker;
                    WindowState windowState = Suspension.getState();
                    EventSource info = eventHolder.source;
                    String packageName = info.packageName;
                    // Picks the component for the event: a known package and class pair is used as
                    // is; otherwise the queue's key for this window and package, then the last
                    // window, then the root, each only if its package equals the event's, and
                    // finally a key holding just the package.
                    ComponentKey componentKey;
                    if (ComponentCheck.isKnownComponent(packageName, info.className)) {
                        componentKey = new ComponentKey(packageName, info.className);
                    } else {
                        componentKey = matchHost.eventQueue.find(event.getWindowId(), packageName);
                        if (componentKey == null) {
                            // Fall back to the last window, then the root, when they belong to the same package.
                            componentKey = windowState.lastWindow;
                            if (componentKey == null || !ObjectUtil.areEqual(componentKey.packageName, packageName)) {
                                componentKey = null;
                            }
                            if (componentKey == null) {
                                componentKey = windowState.root;
                                if (!ObjectUtil.areEqual(componentKey.packageName, packageName)) {
                                    componentKey = null;
                                }
                                if (componentKey == null) {
                                    componentKey = new ComponentKey(packageName, null);
                                }
                            }
                        }
                    }
                    // The chosen key is stored against the event's window id; Suspension is
                    // cleared only when remember returns true.
                    if (matchHost.eventQueue.remember(event.getWindowId(), componentKey)) {
                        Suspension.clear();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    AndroidMatchHost matchHost = (AndroidMatchHost) this.first;
                    AccessibilityEventHolder eventHolder = (AccessibilityEventHolder) this.second;
                    RootReadTrigger trigger = (RootReadTrigger) this.third;
                    Object result = null;
                    // Returns null whenever no new read is scheduled, including when the service
                    // isn't effective; otherwise returns the new Deferred.
                    if (matchHost.isServiceEffective()) {
                        Object marker = Suspension.marker;
                        Object token = Suspension.getMarker();
                        Job job = matchHost.pendingJob;
                        // A new read is scheduled only if none is pending, the pending one has
                        // completed, or the marker has changed since it was started; e.g. a second
                        // event with the same marker while a read is still running returns null.
                        if (job == null || job.isCompleted() || matchHost.token != token) {
                            SettingsStore settings = SettingsStore.INSTANCE;
                            boolean systemUiAllowed = SettingsStore.isAllowedKey("com.android.systemui");
                            WindowType type;
                            String packageName;
                            if (eventHolder != null) {
                                EventSource info = eventHolder.source;
                                packageName = info.packageName;
                                type = info.type;
                            } else {
                                type = null;
                                packageName = null;
                            }
                            // A content-window event from a package other than system UI, while a
                            // dispatcher exists, counts as a content event; window state is
                            // fetched only if system UI is allowed and either this holds or the
                            // trigger is a foreground confirmation.
                            boolean contentEvent = type == WindowType.Content && !ObjectUtil.areEqual(packageName, "com.android.systemui") && DispatcherHolder2.holder.getValue() != null;
                            WindowState windowState;
                            if (systemUiAllowed && (contentEvent || trigger == RootReadTrigger.ForegroundConfirmation)) {
                                windowState = Suspension.getState();
                            } else {
                                windowState = null;
                            }
                            // The ternary yields false when no state was fetched, so windowState
                            // is never dereferenced as null below; the read is skipped when system
                            // UI is the foreground root with no last window and the focused node
                            // is in the event's package.
                            if (contentEvent && (windowState != null ? ObjectUtil.areEqual(windowState.foreground, Boolean.TRUE) : false)
                                    && ObjectUtil.areEqual(windowState.root.packageName, "com.android.systemui") && windowState.lastWindow == null) {
                                ComponentKey focusNode = windowState.focusNode;
                                if (ObjectUtil.areEqual(focusNode != null ? focusNode.packageName : null, packageName)) {
                                    TraceLogger.log(AppGlobals.getInstance().scope, "root_read", "root_skipped_under_system_ui", 0L, null, null, null, 60);
                                    return result;
                                }
                            }
                            // Only system UI events, and only while system UI is allowed, pass
                            // their window id to the read; all others pass null.
                            Integer windowId = systemUiAllowed && ObjectUtil.areEqual(packageName, "com.android.systemui") ? Integer.valueOf(eventHolder.windowId) : null;
                            boolean underSystemUi = false;
                            // For a foreground confirmation, a system UI root whose active window
                            // is already confirmed needs no read; otherwise underSystemUi records
                            // whether the last window belongs to system UI.
                            if (trigger == RootReadTrigger.ForegroundConfirmation && windowState != null) {
                                if (ObjectUtil.areEqual(windowState.root.packageName, "com.android.systemui") && windowState.confirmState == ConfirmState.ActiveWindowConfirmed) {
                                    return result;
                                }
                                ComponentKey lastWindow = windowState.lastWindow;
                                underSystemUi = ObjectUtil.areEqual(lastWindow != null ? lastWindow.packageName : null, "com.android.systemui");
                            }
                            // The old job is cancelled before the new token and job are stored, so
                            // the host keeps a single pending read.
                            Job previousJob = matchHost.pendingJob;
                            if (previousJob != null) {
                                previousJob.cancel(null);
                            }
                            matchHost.token = token;
                            TaskScope scope = matchHost.service.getScope();
                            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                            // Created with a lazy start, so the read begins only when the returned
                            // Deferred is started or awaited.
                            Deferred deferred = CoroutineUtil.async(scope, Dispatcher.DEFAULT, CoroutineStart.LAZY, new RootReadTask(matchHost, token, windowId, underSystemUi, trigger, null));
                            result = deferred;
                            matchHost.pendingJob = deferred;
                        }
                    }
                    return result;
                }
                case 3: {
                    AndroidMatchHost matchHost = (AndroidMatchHost) this.first;
                    NodeQuery query = (NodeQuery) this.second;
                    AccessibilityNodeInfo node = (AccessibilityNodeInfo) this.third;
                    // Delegates to the host's query handler using the app-wide scope; kind 13 does
                    // the same with a handler passed in directly.
                    return matchHost.queryHandler.handle(query, node, AppGlobals.getInstance().scope);
                }
                case 4: {
                    Releaser releaser = (Releaser) this.first;
                    Holder holder = (Holder) this.second;
                    MaxIdHolder maxIdHolder = (MaxIdHolder) this.third;
                    releaser.release();
                    AtomicInteger state = (AtomicState) holder.state;
                    int id = maxIdHolder.id;
                    // Releases first, then retries compareAndSet until no other thread has changed
                    // the value in between; a mismatched tag writes the same value back. E.g.
                    // state 0x18000005 has tag 3, so id 3 turns it into 0x18000004 while id 2
                    // leaves it unchanged.
                    int current;
                    // Decrements only while the 4-bit tag at bit 27 still matches the id.
                    do {
                        current = state.get();
                    } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == id ? current - 1 : current));
                    return Unit.INSTANCE;
                }
                case 5: {
                    Toggle toggle = (Toggle) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Flag flag = (Flag) this.third;
                    // A disabled toggle neither starts the task nor clears the flag.
                    if (toggle.isEnabled()) {
                        CoroutineUtil.launch(scope, null, null, new ToggleTask(toggle, null, (byte) 1), 3);
                        flag.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Layout layout = (Layout) this.first;
                    // Returns null when no request is found; otherwise the request rectangle
                    // shifted by the negated local offset of the content node.
                    Rect request = Layout.findBringIntoViewRequest(layout, (NodeCoordinator) this.second, (Bounds) this.third);
                    Object translated = null;
                    if (request != null) {
                        NodeState nodeState = layout.contentNode;
                        if (Offsets.isUnset(nodeState.viewportSize, -1L)) {
                            Debug.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flipping both sign bits negates the packed offset.
                        translated = request.translate(nodeState.toLocal(request, nodeState.getOffset(), 0L) ^ 0x8000000080000000L);
                    }
                    return translated;
                }
                case 7: {
                    ListHolder listHolder = (ListHolder) this.first;
                    ItemSelector selector = (ItemSelector) this.second;
                    Request request = (Request) this.third;
                    ActiveCheckKt checker = listHolder.checker;
                    List list = selector.getItems();
                    // Returns the checker's choice for the request's parameter value among the
                    // selector's current items.
                    return checker.select(request.params.value, list);
                }
                case 8: {
                    NodeState nodeState = (NodeState) this.first;
                    Mutable target = (Mutable) this.second;
                    Box box = (Box) this.third;
                    Unit unit = Unit.INSTANCE;
                    RequestQueue requests = nodeState.requests;
                    // Resumes queued requests from the newest end while their bounds are visible,
                    // stopping at the first one with non-null bounds that aren't visible and
                    // leaving it and all older ones queued; a request whose bounds are null is
                    // resumed too.
                    while (true) {
                        Vector vector = requests.vector;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            ErrorThrowers.failNoSuchElementWithMessage("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        Rect bounds = (Rect) ((Entry2) vector.content[size]).bounds.invoke();
                        if (bounds == null ? false : !NodeState.isVisible(nodeState, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        // The vector is read again and its last entry removed before its
                        // continuation is resumed with Unit, so a resumed request is never left in
                        // the queue.
                        Vector current = requests.vector;
                        ((Entry2) current.removeAt(current.size - 1)).continuation.resume(unit);
                    }
                    // A pending focus is cleared only once its bounds exist and are visible;
                    // otherwise it stays pending for a later run.
                    if (nodeState.pendingFocus) {
                        Rect focused = (Rect) nodeState.focusedBounds.invoke();
                        if (focused != null && NodeState.isVisible(nodeState, focused, 0L, 0L, 3)) {
                            nodeState.pendingFocus = false;
                        }
                    }
                    // The result goes into the caller's Mutable instead of being returned, and is
                    // computed after the queue has been drained.
                    target.value = nodeState.scrollDelta(box, 0L);
                    return unit;
                }
                case 9: {
                    SessionHost sessionHost = (SessionHost) this.first;
                    InputHandler handler = (InputHandler) this.second;
                    CompositionSnapshot snapshot = (CompositionSnapshot) this.third;
                    // Swaps in the handler, the snapshot and null slots and saved state, and
                    // disables input while process runs; nested finally blocks restore each value
                    // in reverse order even if process throws.
                    InputState inputState = sessionHost.inputState;
                    InputHandler previousHandler = inputState.handler;
                    try {
                        inputState.handler = handler;
                        CompositionSnapshot previousSnapshot = sessionHost.snapshot;
                        int[] previousSlots = sessionHost.slots;
                        SavedState previousSavedState = sessionHost.savedState;
                        sessionHost.slots = null;
                        sessionHost.savedState = null;
                        try {
                            sessionHost.snapshot = snapshot;
                            boolean previousEnabled = inputState.enabled;
                            try {
                                inputState.enabled = false;
                                sessionHost.process(null, null);
                            }
                            finally {
                                inputState.enabled = previousEnabled;
                            }
                        }
                        finally {
                            sessionHost.snapshot = previousSnapshot;
                            sessionHost.slots = previousSlots;
                            sessionHost.savedState = previousSavedState;
                        }
                        return Unit.INSTANCE;
                    }
                    finally {
                        inputState.handler = previousHandler;
                    }
                }
                case 10: {
                    StateValue stateValue = (StateValue) this.first;
                    ContextProvider provider = (ContextProvider) this.second;
                    KiPair pair = (KiPair) this.third;
                    Value value = (Value) stateValue.getValue();
                    // The state's value is read once and shared by the combiner and the bundle, so
                    // both see the same value.
                    Combiner combiner = new Combiner((ProviderSource) ((Lazy2) provider.context.source).getValue(), value);
                    return new Bundle2(provider, value, pair, combiner);
                }
                case 11: {
                    SuspendFunction2 action = (SuspendFunction2) this.first;
                    Holder2 holder = (Holder2) this.second;
                    NodeKey key = (NodeKey) this.third;
                    Root root = (Root) holder.root;
                    EntryMap entries = root.entries;
                    // The root's entry map is created on first use, and each key gets an entry on
                    // first lookup, so later calls with the same key reuse that entry.
                    if (entries == null) {
                        long[] emptyGroup = ScatterGroups.EMPTY;
                        entries = new EntryMap();
                        root.entries = entries;
                    }
                    Object entry = entries.get(key);
                    if (entry == null) {
                        entry = new Entry3(root);
                        entries.set(key, entry);
                    }
                    Entry3 typedEntry = (Entry3) entry;
                    // Stale is cleared on every call, before the action receives the entry.
                    typedEntry.stale = false;
                    action.accept(typedEntry, key);
                    return Unit.INSTANCE;
                }
                case 12: {
                    NodeFetcher fetcher = (NodeFetcher) this.first;
                    WorkRequestItem item = (WorkRequestItem) this.second;
                    NodeReader source = (NodeReader) this.third;
                    // Fetches through the fetcher for the item's target, with the source wrapped
                    // in a SourceCall; the cast fails if the fetch yields something other than an
                    // AccessibilityNodeInfo.
                    return (AccessibilityNodeInfo) NodeFetcher.fetch(fetcher, 0L, "Root", item.target, "manual", null, null, new SourceCall(source, (byte) 0), 49);
                }
                case 13: {
                    return ((NodeQueryHandler) this.first).handle((NodeQuery) this.second, (AccessibilityNodeInfo) this.third, AppGlobals.getInstance().scope);
                }
                case 14: {
                    BooleanHolder called = (BooleanHolder) this.first;
                    ValueProvider2 provider = (ValueProvider2) this.second;
                    NodeFetcher fetcher = (NodeFetcher) this.third;
                    // The flag is set before the call, so it is true even when the provider
                    // throws; the finally releases one permit per invocation whether the provider
                    // returns or throws.
                    called.value = true;
                    try {
                        return provider.invoke();
                    }
                    finally {
                        fetcher.permits.release();
                    }
                }
                case 15: {
                    LayerBlock block = (LayerBlock) this.first;
                    NodeCoordinator coordinator = (NodeCoordinator) this.second;
                    BooleanHolder changed = (BooleanHolder) this.third;
                    Rect intBounds = Rect.Zero;
                    LayerScope scope = NodeCoordinator.sharedScope;
                    block.apply(scope);
                    // Applies the block to the shared scope, then compares shape, clip and outline
                    // bounds with those stored on the coordinator; changed reports only a change
                    // of bounds.
                    boolean sameShape = ObjectUtil.areEqual(coordinator.lastShape, scope.shape);
                    boolean clipChanged = coordinator.lastClip != scope.clip;
                    ActiveCheckKt outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    boolean sameBounds = ObjectUtil.areEqual(coordinator.lastBounds, outline != null ? outline.getBounds() : null);
                    changed.value = !sameBounds;
                    // On any difference the new shape and clip are stored, with bounds falling
                    // back to Rect.Zero when there's no outline and integer bounds taken from the
                    // rounded outline bounds.
                    if (!sameShape || clipChanged || !sameBounds) {
                        coordinator.lastShape = scope.shape;
                        coordinator.lastClip = scope.clip;
                        ActiveCheckKt currentOutline = scope.outline;
                        Rect bounds;
                        if (currentOutline == null || (bounds = currentOutline.getBounds()) == null) {
                            bounds = intBounds;
                        }
                        coordinator.lastBounds = bounds;
                        ActiveCheckKt roundedOutline = scope.outline;
                        if (roundedOutline != null) {
                            Rect outlineBounds = roundedOutline.getBounds();
                            if (outlineBounds != null) {
                                IntRect rounded = ComposeHelpers.roundToIntRect(outlineBounds);
                                intBounds = new Rect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        coordinator.lastIntBounds = intBounds;
                        // Invalidates only after an earlier application, and only when clipping
                        // was toggled or the shape changed while clipping is on; a change of
                        // bounds alone does not invalidate.
                        if (coordinator.layerApplied && (clipChanged || coordinator.lastClip && !sameShape)) {
                            coordinator.layoutNode.invalidate();
                        }
                    }
                    // Set after the comparison, so the very first run never invalidates the layout
                    // node.
                    coordinator.layerApplied = true;
                    return Unit.INSTANCE;
                }
                case 16: {
                    Anchor anchor = (Anchor) this.first;
                    TextBuffer buffer = (TextBuffer) this.second;
                    SpanSource source = (SpanSource) this.third;
                    if (anchor != null) {
                        // moveBy takes a distance, e.g. cursor 10 with the anchor at offset 4
                        // moves by -6 onto the anchor.
                        buffer.moveBy(buffer.offsetOf(anchor) - buffer.cursor);
                    }
                    List spans = ComposeHelpers.collectSpans(buffer, null, buffer.cursor, null);
                    Span last = (Span) ListUtils.lastOrNull(spans);
                    Integer group = last != null ? last.group : null;
                    List next = source.spansFor(group);
                    // When the last span up to the cursor has a group and the source has spans for
                    // it, the first of these is replaced by a new Span with the same start and
                    // group and null in its middle field.
                    if (group != null && !next.isEmpty()) {
                        Span head = (Span) ListUtils.first(next);
                        List rest = ListUtils.drop(next, 1);
                        int start = head.start;
                        next = ListUtils.plus(ListFactory.listOf(new Span(start, null, group)), rest);
                    }
                    return new SpanResult(ListUtils.plus(spans, next), source.remaining());
                }
                case 17: {
                    PrivilegedClient client = (PrivilegedClient) this.first;
                    Context context = (Context) this.second;
                    Uri uri = (Uri) this.third;
                    Unit unit = Unit.INSTANCE;
                    Object outcome;
                    try {
                        // The flag passed depends on whether the SDK level is at least 30.
                        client.notifyStarted(context, uri, Build.VERSION.SDK_INT >= 30 ? 0x8000 : 0);
                        outcome = unit;
                    }
                    catch (Throwable throwable) {
                        // Any throwable from the notification is caught and only logged as a
                        // warning, so this branch always returns Unit.
                        outcome = new ResultFailure(throwable);
                    }
                    Throwable failure = ResultSupport.exceptionOrNull(outcome);
                    if (failure != null) {
                        Log.w("PrivKit", "Failed to notify Privileged Server that owner process started", failure);
                    }
                    return unit;
                }
                case 18: {
                    InputStream inputStream = (InputStream) this.first;
                    LineSink sink = (LineSink) this.second;
                    String tag = (String) this.third;
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(inputStream, charset);
                    // Decodes the stream as UTF-8 through a 8192-char buffer and passes each line,
                    // with the tag, to the sink until end of stream.
                    BufferedReader bufferedReader = new BufferedReader(reader, 0x2000);
                    try {
                        for (Iterator iterator = ((Sequence) TextStreamsKt.lineSequence(bufferedReader)).iterator(); iterator.hasNext();) {
                            String line = (String) iterator.next();
                            sink.accept(tag, line);
                        }
                    }
                    catch (Throwable throwable) {
                        // On failure the reader, and with it the stream, is closed through
                        // closeFinally and the throwable is rethrown; on success it is closed
                        // normally.
                        try {
                            throw throwable;
                        }
                        finally {
                            CoroutineUtil.closeFinally(bufferedReader, throwable);
                        }
                    }
                    bufferedReader.close();
                    return Unit.INSTANCE;
                }
                case 19: {
                    AtomicBoolean delivered = (AtomicBoolean) this.first;
                    RemoteCallback callback = (RemoteCallback) this.second;
                    String message = (String) this.third;
                    // compareAndSet lets only the first invocation sharing this AtomicBoolean
                    // deliver; later ones do nothing, even if that delivery threw.
                    if (delivered.compareAndSet(false, true)) {
                        try {
                            callback.onError(message);
                        }
                        catch (Throwable ignored) {
                            // Failures of the callback are ignored.
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    Store store = (Store) this.first;
                    StoreEntry target = (StoreEntry) this.second;
                    KeyHolder keyHolder = (KeyHolder) this.third;
                    StoreEntry current;
                    synchronized (store.lock) {
                        current = (StoreEntry) ((LinkedHashMap) store.entries).get(keyHolder);
                    }
                    // The target is removed only if it is still the same object stored under the
                    // key and its state isn't done; a replaced or finished target is left alone.
                    if (current == target && !target.state.done) {
                        store.remove(keyHolder, target);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Calls resolve(third, second), since the ProviderHolder constructor stores
                    // the argument in third and the key in second.
                    return ((ProviderHolder) this.first).delegate.resolve(this.third, (String) this.second);
                }
                case 22: {
                    // Uses the same slot order as kind 21, with a list of keys passed to
                    // resolveAll.
                    return ((ProviderHolder) this.first).delegate.resolveAll(this.third, (List) this.second);
                }
                case 23: {
                    FlagState flagState = (FlagState) this.first;
                    Object[] args = new Object[1];
                    StringResource resource = (StringResource) this.second;
                    String text = (String) this.third;
                    Boolean off = Boolean.FALSE;
                    // Turns the flag off first, then formats the resource into the template and
                    // launches the message task in the app scope on the immediate main dispatcher.
                    flagState.set(null, off);
                    StringResource template = (StringResource) Res.template.getValue();
                    args[0] = ResourceStrings.format(resource);
                    String message = ResourceStrings.format(template, args);
                    CoroutineScope scope = AppScope.get();
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    CoroutineUtil.launch(scope, Dispatchers.getMain().getImmediate(), null, new ToastTask(message, false, text, null), 2);
                    return Unit.INSTANCE;
                }
                default: {
                    View view = (HostView) this.first;
                    AttachListener listener = (AttachListener) this.second;
                    ErrorThrowers entry = (ErrorThrowers) this.third;
                    // Runs for any kind without its own branch: the listener is removed from the
                    // view, and the entry from the view's tag holder.
                    view.removeOnAttachStateChangeListener(listener);
                    ViewTags.holderOf(view).listeners.remove(entry);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The argument goes to the third slot and the key to the second, the order that kinds 21 and
     * 22 read back.
     */
    public DispatchRunnable(ProviderHolder holder, Object argument, Object key, byte kind) {
        this.kind = kind;
        this.first = holder;
        this.third = argument;
        this.second = key;
    }

    /**
     * The general form, used whenever no dedicated constructor fixes the tag.
     */
    public DispatchRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 19 one-shot delivery action.
     */
    public DispatchRunnable(AtomicBoolean delivered, CallbackOwner owner, RemoteCallback callback, String message) {
        this.kind = 19;
        this.first = delivered;
        this.second = callback;
        this.third = message;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
