/*
 * One UnaryFunction class whose behaviour is chosen by the kind byte given at construction. invoke
 * switches on that byte, casts its argument to the type that case expects, and returns a computed
 * value or Unit. The cases cover accessibility-node checks, settings reads and toggles,
 * parameter counting, option and handler setup, and reading text. Passing an argument of the wrong
 * type for the kind throws ClassCastException, and the cases that call getClass() on their
 * argument throw NullPointerException on null. The two-argument form (once SwitchFunction.2) pairs
 * a captured object with the kind, and its invoke runs G, whose own branches cast both.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.os.LocaleList;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import li.gkd.app.App;
import li.gkd.app.service.EventService;

public final class SwitchFunction implements cg1 {
    /**
     * Selects the case run by invoke; 13, 16 and any value not listed, including negatives and
     * values above 28, fall to the default, which returns Unit.
     */
    public final byte kind;

    /**
     * Receiver of the two-argument form's function (run by G, moved here from SwitchFunction.2);
     * its expected type depends entirely on kind.
     */
    public final Object captured;
    /** True for the two-argument form, whose invoke runs G's branches. */
    private final boolean bound;

    public SwitchFunction(byte b) {
        this.kind = b;
        this.captured = null;
        this.bound = false;
    }

    public SwitchFunction(Object object, byte kind)
    {
        this.kind = kind;
        this.captured = object;
        this.bound = true;
    }

    @Override
    public final Object invoke(Object obj) {
        if (bound) {
            return G(obj);
        }
        byte b = this.kind;
        String str = null;
        boolean z = false;
        Unit unitResult = Unit.INSTANCE;
        switch (b) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) obj;
                accessibilityNodeInfo.getClass();
                // True only when the node has no text at all; an empty text still gives false.
                return Boolean.valueOf(accessibilityNodeInfo.getText() == null);
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = (AccessibilityNodeInfo) obj;
                accessibilityNodeInfo2.getClass();
                CharSequence className = accessibilityNodeInfo2.getClassName();
                String classText;
                // Null when the node has no class name or its string form is null; otherwise the
                // text is passed through TextUtil.take with a limit of 256, as are the view id and
                // content description below.
                String shortClassName = (className == null || (classText = className.toString()) == null) ? null : TextUtil.take(classText, 256);
                String viewIdResourceName = accessibilityNodeInfo2.getViewIdResourceName();
                String shortViewId = viewIdResourceName != null ? TextUtil.take(viewIdResourceName, 256) : null;
                CharSequence contentDescription = accessibilityNodeInfo2.getContentDescription();
                String descText;
                if (contentDescription != null && (descText = contentDescription.toString()) != null) {
                    str = TextUtil.take(descText, 256);
                }
                // Any of the three strings may be null; window id and visibility are read straight
                // from the node.
                return new NodeSnapshot(shortClassName, shortViewId, str, accessibilityNodeInfo2.getWindowId(), accessibilityNodeInfo2.isVisibleToUser());
            case 2:
                return ((SettingsState) obj).volumeKeyEnabled;
            case 3:
                FilterTarget filterTarget = (FilterTarget) obj;
                // Returns true for every target; the argument is only cast.
                return Boolean.valueOf(!false);
            case 4:
                CheckTarget checkTarget = (CheckTarget) obj;
                return Boolean.TRUE;
            case 5:
                return EntryMapper.map((SemanticsEntry) obj);
            case 6:
                return (SelectionHandle) obj;
            case 7:
                LocalReader localReader = (LocalReader) obj;
                // The configuration local is read first and its value is not kept; the resources
                // come from the Context read from the context local.
                CoroutineUtil.readLocal(localReader, AndroidLocals.configuration);
                return ((Context) CoroutineUtil.readLocal(localReader, AndroidLocals.context)).getResources();
            case 8:
                return EntryMapper.map((SemanticsEntry) obj);
            case 9:
                AccessibilityEventHolder holder = (AccessibilityEventHolder) obj;
                holder.getClass();
                return holder.event;
            case 10:
                AccessibilityEventHolder holder2 = (AccessibilityEventHolder) obj;
                holder2.getClass();
                // Closes the holder and returns Unit rather than the held value, unlike case
                // 9.
                holder2.close();
                return unitResult;
            case 11:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsDelegates.properties;
                receiver.set(SemanticsKeys.marker, unitResult);
                return unitResult;
            case 12:
                ((Long) obj).getClass();
                return unitResult;
            case 13:
            case 16:
            default:
                ScopeItem item = (ScopeItem) obj;
                return unitResult;
            case 14:
                HostView hostView = (HostView) obj;
                // The PostedTask of kind 5 is posted to the view's handler, so it runs later on
                // that handler's thread instead of inside this call.
                hostView.getHandler().post(new PostedTask(hostView.callbacks, (byte) 5));
                return unitResult;
            case 15:
                SemanticsReceiver receiver2 = (SemanticsReceiver) obj;
                return unitResult;
            case 17:
                View view = (View) obj;
                return unitResult;
            case 18:
                TtsAnnotation ttsAnnotation = (TtsAnnotation) obj;
                // False only for ExcludedAnnotation instances; every other annotation gives true.
                return Boolean.valueOf(ttsAnnotation instanceof ExcludedAnnotation ? false : true);
            case 19:
                ComponentName componentName = (ComponentName) obj;
                int i = App.NO_FLAGS;
                componentName.getClass();
                // The short flattened form puts the class name after a slash and shortens it to
                // start with a dot when it lies in the package, e.g. package a.b and class a.b.C
                // give "a.b/.C".
                String flattenToShortString = componentName.flattenToShortString();
                flattenToShortString.getClass();
                return flattenToShortString;
            case 20:
                SettingsState settingsState = (SettingsState) obj;
                settingsState.getClass();
                // The new state holds the negation of enableMatch, so applying this case twice
                // gives back the original enableMatch value.
                return SettingsState.copy(settingsState, false, !settingsState.enableMatch, false, 0L, false, false, null, false, false, null, false, false, -5, 4194303);
            case 21:
                obj.getClass();
                return unitResult;
            case 22:
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                return Integer.valueOf(charSequence.length());
            case 23:
                CallableImpl statusFlags = (CallableImpl) obj;
                statusFlags.getClass();
                // An empty parameter list gives false; otherwise only the first parameter is
                // tested against KindMatcher.target.
                if (!statusFlags.getParameters().isEmpty()) {
                    ParameterInfo parameterInfo = (ParameterInfo) statusFlags.getParameters().get(0);
                    parameterInfo.getClass();
                    if (KindMatcher.matches(parameterInfo, KindMatcher.target)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 24:
                CallableImpl statusFlags2 = (CallableImpl) obj;
                statusFlags2.getClass();
                List parameters = statusFlags2.getParameters();
                int count = 0;
                // Counts the parameters that are not optional, e.g. required, optional, required
                // gives 2; an empty list skips the loop and gives 0.
                if (parameters == null || !parameters.isEmpty()) {
                    Iterator iterator = parameters.iterator();
                    while (iterator.hasNext()) {
                        // If the count wraps past Integer.MAX_VALUE it turns negative, and
                        // ListFactory.throwCountOverflow is called.
                        if (!((ParameterInfo) iterator.next()).isOptional() && ++count < 0) {
                            ListFactory.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(count);
            case 25:
                CallableImpl statusFlags3 = (CallableImpl) obj;
                statusFlags3.getClass();
                // Unlike case 24 this counts every parameter, optional ones included.
                return Integer.valueOf(statusFlags3.getParameters().size());
            case 26:
                OptionsBuilder builder = (OptionsBuilder) obj;
                builder.getClass();
                // Three flags are set in one step: lenient and enabled on, strict off.
                builder.lenient = true;
                builder.strict = false;
                builder.enabled = true;
                return unitResult;
            case 27:
                BufferedReader bufferedReader = (BufferedReader) obj;
                bufferedReader.getClass();
                return ReaderUtil.readText(bufferedReader);
            case 28:
                HandlerRegistry registry = (HandlerRegistry) obj;
                registry.getClass();
                // Two callbacks are registered in this order: EventCallback 3 under
                // EventKeys.primary, then SwitchCallback of kind 1 under Authenticator.key.
                registry.register(EventKeys.primary, new EventCallback(3, null));
                registry.register(AuthenticatorKeys.key, new SwitchCallback(2, null, (byte) 1));
                return unitResult;
        }
    }

    /*
     * Pairs a captured object with a kind byte so that one class can serve as many different
     * single-argument callbacks. G casts both the captured object and its argument to the types that
     * the kind expects. It then either returns a computed value or performs side effects and returns
     * the shared value held in unit. A kind paired with the wrong captured type fails with
     * ClassCastException on the first call, not at construction. Kind 25 builds new instances of this
     * class to recurse up a tree, and any kind outside 0–28 falls to the File comparison in the
     * default branch.
     */
    // Runs one of several small functions, selected by kind, on the captured object.
    @Override
    public final Object G(Object obj)
    {
        Object unit = Unit.INSTANCE;
        Object target = this.captured;
        switch (this.kind)
        {
            // Formats one element for a collection's string form; an element that is the
            // collection itself prints as a placeholder, which keeps a self-containing collection
            // from recursing forever.
            case 0: {
                CollectionBase that = (CollectionBase) target;
                String str;
                if (obj == that)
                    str = "(this Collection)";
                else
                    str = String.valueOf(obj);
                return str;
            }

            case 1: {
                MessageDispatcher dispatcher = (MessageDispatcher) target;
                Message message = (Message) obj;
                // getClass() here and in later branches only forces a NullPointerException when
                // the argument is null.
                message.getClass();
                // Sends the message to whatever ListUtils.firstOf returns from dispatcher.items.
                dispatcher.dispatch(message, (String) ListUtils.firstOf(dispatcher.items));
                return unit;
            }

            // Formats one map entry as key=value; the key and the value are each replaced by a
            // placeholder when they are the map itself, for the same recursion reason as kind 0.
            case 2: {
                MapHolder holder = (MapHolder) target;
                Map.Entry entry = (Map.Entry) obj;
                Object entObj;
                entry.getClass();
                entObj = entry.getKey();
                StringBuilder builder = new StringBuilder();
                String key = entObj == holder ? "(this Map)" : String.valueOf(entObj);
                Object value = entry.getValue();
                String val = value == holder ? "(this Map)" : String.valueOf(value);
                return builder.append(key).append('=').append(val).toString();
            }

            // Visits the counts of a node and then of every ancestor owner up to the walker's root
            // owner.
            case 3: {
                Walker walker = (Walker) target;
                Node node = (Node) obj;
                // Nodes whose rank is Integer.MAX_VALUE are skipped entirely and produce no
                // visits.
                if (node.rank() != Integer.MAX_VALUE) {
                    // Refreshing a dirty node before its counts are read makes the visits see
                    // current values.
                    if (node.info().dirty)
                        node.refresh();
                    for (Map.Entry entry : (Set<Map.Entry>) node.info().counts.entrySet()) {
                        walker.visit((Key) entry.getKey(), ((Number) entry.getValue()).intValue(), node.owner());
                    }

                    // The walk starts at the parent of the node's owner and stops before the
                    // root's owner, so the root owner itself is never visited here.
                    NodeOwner current = node.owner().parent;
                    current.getClass();
                    // Reaching a null parent before meeting the root's owner throws
                    // NullPointerException at the getClass call below.
                    while (!current.equals(walker.root.owner())) {
                        for (Key key : (Set<Key>) walker.lookup(current).keySet()) {
                            walker.visit(key, walker.count(current, key), current);
                        }
                        current = current.parent;
                        current.getClass();
                    }
                }
                return unit;
            }

            case 4: {
                DefinitionBinding binding = (DefinitionBinding) target;
                DefinitionResolver resolver = (DefinitionResolver) obj;
                return resolver.resolve(binding.target);
            }

            // Copies the view's current insets and rectangle bounds into the sink; nothing happens
            // while the insets listener has no entries.
            case 5: {
                Host host = (Host) target;
                Sink sink = (Sink) obj;
                HostView view = host.view;
                if (view.getInsetsListener().entries.size() > 0) {
                    Metric metric = Layout.METRIC;
                    sink.dirty = true;
                    RulerSession session = sink.session;
                    PositionReader reader = session.reader();
                    // The anchor and extent are filled from the reader only while the anchor still
                    // holds the sentinel, so this runs once per sink.
                    if (Sentinel.isSentinel(sink.anchor, 0x7fffffff7fffffffL)) {
                        sink.anchor = Codec.encode(reader.read(0L));
                        sink.extent = reader.rest();
                    }
                    // The session lock is released before the values are applied below.
                    session.state().lock.release();
                    long packed = reader.rest();
                    Lookup lookup = view.getInsetsListener().lookup;
                    // The packed long carries width in its high 32 bits and height in its low 32
                    // bits; for example 0x0000050000000300 gives width 1280 and height 768.
                    int width = (int) (packed >> 0x20);
                    int height = (int) (packed & 0xffffffffL);
                    // For each slot, the insets and visible values are always written, and source
                    // and target are added only while that element is animating.
                    for (Direction2D side : Layout.SLOTS) {
                        Object found = lookup.get(side);
                        // Every slot must have an entry in the lookup; a missing one throws
                        // NullPointerException.
                        found.getClass();
                        Element element = (Element) found;
                        Layout.apply(sink, ((Spec) side).insetsKey, element.insets, width, height);
                        if ((Boolean) element.animating.getValue()) {
                            Layout.apply(sink, element.sourceKey, element.source, width, height);
                            Layout.apply(sink, element.targetKey, element.target, width, height);
                        }
                        Layout.apply(sink, ((Spec) side).visibleKey, element.visible, width, height);
                    }

                    ValueList rects = view.getInsetsListener().rects;
                    if (rects.hasItems()) {
                        StateList bounds = view.getInsetsListener().bounds;
                        Object[] items = rects.items;
                        int count = rects.count;
                        // rects and bounds are read by the same index, so bounds must hold at
                        // least count entries; each rectangle's four edges go to the matching
                        // keys.
                        for (int i = 0; i < count; i++) {
                            StateValue range = (MutableStateValue) items[i];
                            Bounds bone = (Bounds) bounds.get(i);
                            Rect myRect = (Rect) range.getValue();
                            sink.put(bone.left(), myRect.left);
                            sink.put(bone.top(), myRect.top);
                            sink.put(bone.right(), myRect.right);
                            sink.put(bone.bottom(), myRect.bottom);
                        }

                    }
                }
                return unit;
            }

            case 6: {
                RouteSelector selector = (RouteSelector) target;
                PathRequest request = (PathRequest) obj;
                return selector.select(request.path);
            }

            // Delegates loading to ResourceLoader with the captured Resources.
            case 7: {
                Resources resources = (Resources) target;
                PathRequest request = (PathRequest) obj;
                return ResourceLoader.load(request, resources);
            }

            // Installs the debug routes on the given route node; only the benchmark route uses the
            // lazy registration, and the handlers differ only by their kind byte.
            case 8: {
                PendingRequest server = (PendingRequest) target;
                RouteNode route = (RouteNode) obj;
                route.getClass();
                ListFactory.register(route, "/health", new RouteHandler(2, null, (byte) 3));
                ListFactory.register(route, "/debug/readiness", new RouteHandler(2, null, (byte) 5));
                ListFactory.register(route, "/debug/app", new RouteHandler(2, null, (byte) 6));
                ListFactory.register(route, "/debug/app/catalog", new RouteHandler(2, null, (byte) 7));
                ListFactory.registerLazy(route, "/debug/android/benchmark", new LazyRouteHandler(2, null, (byte) 0));
                ListFactory.register(route, "/debug/android/foreground", new RouteHandler(2, null, (byte) 0));
                ListFactory.register(route, "/debug/android/preferred-a11y", new RouteHandler(2, null, (byte) 1));
                ListFactory.register(route, "/debug/capabilities", new RouteHandler(2, null, (byte) 2));
                // The dispatcher targets the server's onSessionStarted method, which takes a
                // String and returns void.
                ActionDispatcher dispatcher = new ActionDispatcher(
                    1, 
                    server, 
                    PendingRequest.class, 
                    "onSessionStarted", 
                    "onSessionStarted(Ljava/lang/String;)V", 
                    0, 
                    (byte)1
                );
                RouteHandler handler = new RouteHandler(2, null, (byte) 4);
                DiagnosticService androidDiagnostics = Diagnostics.create();
                androidDiagnostics.getClass();
                // Runs the session-start wiring against the route scope under "/debug", after the
                // individual routes are registered.
                new ActionTask(
                    handler, 
                    dispatcher, 
                    androidDiagnostics, 
                    (byte) 6).
                invoke(ListFactory.scope(route, "/debug"));
                return unit;
            }

            case 9: {
                Page page = (Page) target;
                PageData data = (PageData) obj;
                page.show(data);
                return unit;
            }

            // Writes crash reports from three providers, tried in order.
            case 10: {
                App app = (App) target;
                Output output = (Output) obj;
                int flags = App.NO_FLAGS;
                output.getClass();
                // Each provider sits in its own try, so a failing provider is logged and the
                // remaining ones still run; a null file is skipped silently.
                for (ValueProvider2 provider : (List<ValueProvider2>) ListFactory.toList(new ValueProvider2[] {
                    new CrashReportProvider(app, (byte) 6), 
                    new CrashReportProvider(app, (byte) 7), 
                    new CrashReportProvider(app, (byte) 8)
                }))
                    try {
                        File file = (File) provider.supply();
                        if (file != null) {
                            CrashWriter.write(output, file);
                        }
                    }
                    catch (Exception exception) {
                        Log.e("SkipGuard", "Cannot save crash report", exception);
                    }
                return unit;
            }

            // Returns the locale at the index given by the Integer argument.
            case 11: {
                LocaleList locales = (LocaleList) target;
                Integer integer = (Integer) obj;
                return locales.get(integer.intValue());
            }

            case 12: {
                ValueSource wrapping = (ValueSource) target;
                Request2 request = (Request2) obj;
                return new Wrapper(wrapping, (byte) 1);
            }

            // Launches the listener call in the owner's scope only while the owner is active;
            // otherwise this is a no-op.
            case 13: {
                ScopeOwner owner = (SessionNode) target;
                Listener listener = (Listener) obj;
                if (owner.active) {
                    CoroutineUtil.launch(owner.scope(), null, null, new SuspendCall(owner, listener, null, (byte) 11), 3);
                }
                return unit;
            }

            case 14: {
                Marker marker = (Marker) target;
                Group group = (Group) obj;
                group.getClass();
                // Identity comparison: true only when the group's owner is this exact marker
                // object.
                return group.owner == marker;
            }

            // Builds a stream from the group's items and, when the group has a count, a second
            // stream from the five config sources.
            case 15: {
                BlurConfig config = (BlurConfig) target;
                Group group = (Group) obj;
                group.getClass();
                List items = group.items;
                MappedStream merge = Flows.combine(new MultiSourceIterable(items, (byte) 1), new BackgroundTaskLambda(group, config, (byte) 9));
                ItemStream counted = null;
                Number number = group.count;
                // A null count leaves counted unset, and the empty placeholder below is used in
                // its place.
                if (number != null) {
                    int intValue = number.intValue();
                    List list = ListFactory.toList(new Source2[] {
                        config.primary, config.secondary, config.tertiary, config.extra, 
                        config.fallback
                    });
                    counted = Flows.combine(new MultiSourceIterable(list, (byte) 1), new CountLambda(group, config, intValue));
                }
                // The merge always receives exactly two streams, so downstream code sees the same
                // shape whether or not a count exists.
                ItemStream[] streams = {
                    merge, 
                    counted == null ? EmptyNodeSet.INSTANCE : counted
                };
                return Flows.merge(ListFactory2.of(streams));
            }

            case 16: {
                TaskHandle handle = (TaskHandle) target;
                Throwable throwable = (Throwable) obj;
                // A null throwable leaves the handle untouched; any other value cancels it with
                // that cause.
                if (throwable != null)
                    handle.cancel(throwable);
                return unit;
            }

            case 17: {
                Stage stageA = (Stage) target;
                Throwable throwable2 = (Throwable) obj;
                // On failure, primary is notified before secondary is cancelled.
                if (throwable2 != null) {
                    stageA.primary.onFailure(throwable2);
                    stageA.secondary.onCancel(throwable2);
                }
                return unit;
            }

            case 18: {
                NameLookupRegistry nameLookupRegistry = (NameLookupRegistry) target;
                int startIndex = ((Integer) obj).intValue();
                return new LookupResult(nameLookupRegistry, startIndex);
            }

            // Marks the emitter done and queues the observation before draining, so a single drain
            // pass sees both; always returns FALSE.
            case 19: {
                Observation observation = (Observation) target;
                Subscriber2 subscriber = (Subscriber2) obj;
                subscriber.getClass();
                QueueEmitter emitter = (QueueEmitter) subscriber;
                emitter.done = true;
                emitter.queue.offer(observation);
                Drainer.drain(emitter);
                return Boolean.FALSE;
            }

            case 20: {
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                // Cancels the signal only when a throwable is passed.
                if ((Throwable) obj != null)
                    cancellationSignal.cancel();
                return unit;
            }

            // Creates the sound-effect action on first use and caches it on the owner, so later
            // calls return the same instance; the payload is not read.
            case 21: {
                SoundEffectOwner owner = (SoundEffectOwner) target;
                Payload payload = (Payload) obj;
                ViewSoundEffectAction action = owner.action;
                if (action == null)
                    action = owner.action = new ViewSoundEffectAction(owner.view);
                return action;
            }

            case 22: {
                Set set1 = (Set) target;
                Validator validator = (Validator) obj;
                validator.getClass();
                Iterable iterable = set1;
                // Returns FALSE only for an empty set; otherwise the first element goes to
                // MessageFormatter.fail and the method does not return normally.
                if ((!(iterable instanceof Collection) || !((Collection) iterable).isEmpty())) {
                    for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
                        MessageFormatter.fail(iterator.next());
                        throw null;
                    }

                }
                return Boolean.FALSE;

            }

            // Returns true when no range of the cluster matches the notation, and false at the
            // first one that does.
            case 23: {
                Cluster start = (Cluster) target;
                ContentSpec notation = (ContentSpec) obj;
                notation.getClass();
                Cursor cursor = new Cursor(start);
                boolean matched;
                // Example: ranges a and b, where only b matches, give false after two iterations;
                // with no match the cursor runs out and the result is true.
                do {
                    if (!cursor.hasNext())
                        return true;
                    Range range = (Range) cursor.next();
                    matched = false;
                    try {
                        if (false)
                            throw (RangeException) null;
                        ContentSpec wildcard = ContentSpec.WILDCARD;
                        ContentSpec parsed = ActiveCheckKt.parse(range.value);
                        // The parsed type and subtype are combined with the range's own flag
                        // before matching; a RangeException counts that range as a non-match.
                        matched = new ContentSpec(parsed.type, parsed.subtype, range.flag).matches(notation);
                    } catch (RangeException ignored) {
                    }
                } while (!matched);
                return false;
            }

            // Disposes unconditionally; the cause is not examined, so completion and failure are
            // handled the same way.
            case 24: {
                Disposer disposer = (Disposer) target;
                Throwable cause = (Throwable) obj;
                disposer.dispose();
                return unit;
            }

            // Tree-visitor step: invisible nodes prune their subtree, and visible nodes first
            // process their parent chain and then drop their links.
            case 25: {
                Cache cache = (Cache) target;
                TreeNode treeNode = (TreeNode) obj;
                Traversal traversal;
                if (!treeNode.node.visible) {
                    traversal = Traversal.SkipSubtreeAndContinueTraversal;
                } else {
                    TreeNode parent = treeNode.parent;
                    traversal = Traversal.ContinueTraversal;
                    if (parent != null) {
                        // Applies this same function to the parent, and walks the parent's subtree
                        // only when the parent itself returned ContinueTraversal.
                        SwitchFunction visitor = new SwitchFunction(cache, (byte) 25);
                        if (visitor.G(parent) == traversal)
                            NodeTraversals.walk(parent, visitor);
                    }
                    // Clearing parent and sibling after processing detaches the node, so a later
                    // visit does not revisit that chain.
                    treeNode.parent = null;
                    treeNode.sibling = null;
                }
                return traversal;
            }

            // Only Leaf boxes are tested by the predicate; every other box yields true, so it
            // passes.
            case 26: {
                Predicate2 predicate = (Predicate2) target;
                BoundingBox table = (BoundingBox) obj;
                return (table instanceof Leaf) ?
                    ((Boolean) predicate.G(table)).booleanValue() : true;
            }

            case 27: {
                ElementInfo[] elements = (ElementInfo[]) target;
                Builder builder = (Builder) obj;
                // Appends every captured element to the builder's target list.
                builder.getClass();
                ElementLists.addAll(builder.target, 
                    elements);
                return unit;
            }

            // Reserves a slot range in the pool's allocator for the event service's items, backed
            // by a provider built over those items.
            case 28: {
                EventService eventService = (EventService) target;
                Pool pool = (Pool) obj;
                EventService current = EventService.instance;
                pool.getClass();
                StateList items = eventService.items;
                SwitchLambda lambda = new SwitchLambda((byte) 5);
                int size = items.size();
                Mapper mapper = new Mapper(lambda, items, (byte) 7);
                Accessor accessor = new Accessor(items, (byte) 14);
                Supplier2 supplier = new Supplier2(items);
                Cached cached = new Cached(802480018, true, supplier);
                Allocator allocator = pool.allocator;
                Provider3 provider = new Provider3(mapper, accessor, cached, (byte) 19);
                allocator.getClass();
                // A negative size is rejected before anything is allocated.
                if (size < 0)
                    Checks.illegalArgument("size should be >=0");
                // An empty item list adds no interval and leaves the offset unchanged; for
                // example, offset 10 with size 3 adds an interval starting at 10 and moves the
                // offset to 13.
                if (size != 0) {
                    Interval interval = new Interval(allocator.offset, size, provider);
                    allocator.offset += size;
                    ((IntervalList) allocator.entries).add(interval);
                }
                return unit;

            }

            // Treats both values as File; the result is true when the argument differs from the
            // captured file under File.equals.
            default: {
                File file = (File) target;
                File other = (File) obj;
                other.getClass();
                return !other.equals(file);
            }

        }
    }
}
