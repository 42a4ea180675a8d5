/*
 * Packs sixteen behaviours into one Function1: a kind byte fixed at construction selects the
 * branch of invoke that runs, and the three Object fields carry that branch's captured values.
 * Callers build an instance once with those values, then call invoke with the per-call argument.
 * Each branch casts first, second, third and arg to the types it expects, so a kind paired with
 * the wrong payload fails with ClassCastException. Most branches return UnitValue.INSTANCE for
 * their side effects; the rest return a search result, a map, a subscription, a segment, a binding
 * or a parse result. Any kind other than 0 to 14 runs the rule-lookup branch.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.ParcelFileDescriptor;
import android.view.View;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ActionTask implements Function1 {
    /**
     * Selects the branch in invoke; the typed constructors fix it to 0, 3 or 5, and the general
     * constructor takes it from the caller.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(NestedScrollState scrollState, ScrollOwner scrollOwner, JobElement job, EdgeEffectScroller scroller) {
        this.kind = (byte) 3;
        this.first = scrollState;
        this.second = job;
        this.third = scroller;
    }

    public ActionTask(StateHolderImpl stateHolderImpl, ArrayList arrayList, List list, boolean flag) {
        this.kind = (byte) 5;
        this.first = stateHolderImpl;
        this.second = arrayList;
        this.third = list;
    }

    /**
     * Stores page in third and the second HostView in second, which are the slots case 0 reads
     * them back from.
     */
    public ActionTask(HostView hostView, Page page, HostView view) {
        this.kind = (byte) 0;
        this.first = hostView;
        this.third = page;
        this.second = view;
    }

    /**
     * The caller must supply values in the order and types that the chosen kind's branch casts
     * them to.
     */
    public ActionTask(Object firstValue, Object secondValue, Object thirdValue, byte b) {
        this.kind = b;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (b) {
            // Case 0: arg is a DrawOwner; the view is drawn onto the Android Canvas behind its
            // draw context only when it is not View.GONE (8) and the page has an
            // AndroidViewsHolder, with isDrawing true for the duration.
            case 0: {
                HostView hostView = (HostView) firstValue;
                Page page = (Page) thirdValue;
                View view = (HostView) secondValue;
                CanvasSurface canvasSurface = ((DrawOwner) arg).drawContext().canvas();
                if (hostView.view.getVisibility() != 8) {
                    hostView.isDrawing = true;
                    AndroidViewsHolder androidViewsHolder = page.androidViews;
                    if (androidViewsHolder != null) {
                        Canvas androidCanvas = CanvasUtil.toCanvas(canvasSurface);
                        // Forces a NullPointerException if the handler is null; the result itself
                        // is not needed.
                        androidViewsHolder.getAndroidViewsHandler$ui().getClass();
                        view.draw(androidCanvas);
                    }
                    hostView.isDrawing = false;
                }
                return unit;
            }
            case 1: {
                RangeBinding rangeBinding = (RangeBinding) firstValue;
                AnimationStateHolder animationState = (AnimationStateHolder) secondValue;
                ChangeFlag changeFlag = (ChangeFlag) thirdValue;
                AnimationValueScope valueHolder = (AnimationValueScope) arg;
                // Case 1: syncs the holder with the binding's animation state first, so the value
                // read next is current.
                MotionHelper.syncState(valueHolder, rangeBinding.animationState);
                StateValue valueState = valueHolder.valueState;
                Object value = valueState.getValue();
                VectorConverter converter = rangeBinding.converter;
                AnimVector vector = rangeBinding.upperBound;
                AnimVector vector2 = rangeBinding.lowerBound;
                // Clamping runs only when either bound differs from its limit. Each out-of-range
                // component is clamped, so (5, -2) with bounds (0, 0) to (4, 4) becomes (4, 0),
                // and the vector is converted back only if a component changed.
                if (!Equality.areEqual(vector2, rangeBinding.lowerLimit) || !Equality.areEqual(vector, rangeBinding.upperLimit)) {
                    AnimVector vector3 = (AnimVector) converter.toVector.invoke(value);
                    int size = vector3.getSize();
                    boolean z = false;
                    for (int i = 0; i < size; i++) {
                        if (vector3.get(i) < vector2.get(i) || vector3.get(i) > vector.get(i)) {
                            vector3.set(RangeUtil.clamp(vector3.get(i), vector2.get(i), vector.get(i)), i);
                            z = true;
                        }
                    }
                    if (z) {
                        value = converter.fromVector.invoke(vector3);
                    }
                }
                // A changed value is written into both animation states, stops the run, resets the
                // animation and raises changeFlag.
                if (!Equality.areEqual(value, valueState.getValue())) {
                    rangeBinding.animationState.state.setValue(value);
                    animationState.state.setValue(value);
                    valueHolder.isRunning.setValue(Boolean.FALSE);
                    valueHolder.animation.reset();
                    changeFlag.flag = true;
                }
                return unit;
            }
            case 2: {
                String str = (String) firstValue;
                TaskScope taskScope = (TaskScope) secondValue;
                DataProvider dataProvider = (DataProvider) thirdValue;
                Emitter emitter = (Emitter) arg;
                // Case 2: wraps the scope and provider in a kind-7 ScopeHandler and emits it,
                // labelled with the string, under Events.key.
                ScopeHandler objectHandle = new ScopeHandler(taskScope, dataProvider, (byte) 7);
                PropertyRef[] handlers = Registry.handlers;
                emitter.emit(Events.key, new LabeledAction(str, objectHandle));
                return unit;
            }
            case 3: {
                NestedScrollState nestedScrollState = (NestedScrollState) firstValue;
                JobElement job = (JobElement) secondValue;
                EdgeEffectScroller edgeEffectScroller = (EdgeEffectScroller) thirdValue;
                float f = (Float) arg;
                // Case 3: arg is a scroll delta; reverseFactor flips its sign unless
                // reverseDirection is set, and the consumed amount is multiplied by the same
                // factor so both are compared on the caller's scale.
                float reverseFactor = nestedScrollState.reverseDirection ? 1.0f : -1.0f;
                float f2 = reverseFactor * f;
                NestedFlingHelper helper = nestedScrollState.helper;
                long scrollAxis = helper.reverseLong(helper.toPackedAxis(f2));
                NestedFlingHelper delegate = edgeEffectScroller.delegate;
                float consumed = helper.toFloatAxis(helper.reverseLong(delegate.performScroll(delegate.scrollAxis, scrollAxis, 1))) * reverseFactor;
                // If the delegate took less than it was given, for example consumed 6 for f 10,
                // the job is cancelled with both numbers in the message; comparing absolute values
                // makes this work for either direction.
                if (Math.abs(consumed) < Math.abs(f)) {
                    job.cancel(SerializerFactory.create("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + f + ")", null));
                }
                return unit;
            }
            case 4: {
                FocusTarget hostTarget = (FocusTarget) firstValue;
                FocusOwner focusOwner = (FocusOwner) secondValue;
                Function1 search = (Function1) thirdValue;
                FocusTarget target = (FocusTarget) arg;
                boolean found;
                // Case 4: returns false when the search reaches the host target, null after a
                // warning when it reaches the root focus, and otherwise whatever search returns
                // for that target.
                if (Equality.areEqual(target, hostTarget)) {
                    found = false;
                } else {
                    if (Equality.areEqual(target, (FocusTarget) focusOwner.rootFocus)) {
                        Logger.warn("Focus search landed at the root.");
                        return result;
                    }
                    found = (Boolean) search.invoke(target);
                }
                result = found;
                return result;
            }
            case 5: {
                StateHolderImpl stateHolderImpl = (StateHolderImpl) firstValue;
                ArrayList arrayList = (ArrayList) secondValue;
                List list = (List) thirdValue;
                ApplyScope scope = (ApplyScope) arg;
                // Case 5: flag is true only while the actions run, with arrayList's actions
                // applied before list's; the state holder is read after the flag is cleared.
                scope.flag = true;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((ScopeAction) arrayList.get(i)).apply(scope);
                }
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    ((ScopeAction) list.get(i)).apply(scope);
                }
                scope.flag = false;
                stateHolderImpl.getValue();
                return unit;
            }
            case 6: {
                HeaderSink headerSink = (HeaderSink) firstValue;
                Function1 callback = (Function1) secondValue;
                DiagnosticService service = (DiagnosticService) thirdValue;
                Router router = (Router) arg;
                // Case 6: forces a NullPointerException for a null router before any handler is
                // added.
                router.getClass();
                // Registers each path with Delays.post or Delays.get. The session-creation handler
                // gets headerSink and callback, most other handlers share the DiagnosticService,
                // and the run routes capture nothing.
                Delays.post(router, "/sessions/{id}/runs", new CoroutineTask(2, null, (byte) 4));
                Delays.get(router, "/sessions/{id}/runs", new RouteHandler(2, null, (byte) 11));
                Delays.get(router, "/sessions/{id}/runs/{runId}", new RouteHandler(2, null, (byte) 12));
                Delays.post(router, "/sessions/{id}/runs/{runId}/cancel", new RouteHandler(2, null, (byte) 13));
                Delays.post(router, "/sessions", new RouteCallback(headerSink, callback, null, (byte) 8));
                Delays.get(router, "/policy", new RouteAction(service, null, (byte) 4));
                Delays.get(router, "/engine", new RouteAction(service, null, (byte) 5));
                Delays.post(router, "/policy", new RouteCallback(service, null, (byte) 9));
                Delays.get(router, "/sessions/{id}", new RouteAction(service, null, (byte) 6));
                Delays.get(router, "/sessions/{id}/events", new RouteAction(service, null, (byte) 0));
                Delays.post(router, "/sessions/{id}/stop", new RouteAction(service, null, (byte) 1));
                Delays.post(router, "/sessions/{id}/export", new RouteAction(service, null, (byte) 2));
                Delays.get(router, "/sessions/{id}/stream", new RouteAction(service, null, (byte) 3));
                return unit;
            }
            case 7: {
                TraceSnapshot traceSnapshot = (TraceSnapshot) firstValue;
                ChainIterable chainIterable = (ChainIterable) secondValue;
                LinkedHashMap linkedHashMap = (LinkedHashMap) thirdValue;
                // Case 7: arg is the size limit. Only entries whose id appears in the snapshot's
                // events are considered, newest first, and each entry's encoded form is cached in
                // linkedHashMap by id so repeated calls skip the encoding.
                long limit = (Long) arg;
                Iterable events = (Iterable) traceSnapshot.events;
                LinkedHashSet selectedIds = new LinkedHashSet<>();
                for (TraceEntry entry : (Iterable<TraceEntry>) events) {
                    selectedIds.add(entry.id);
                }
                SelectedMap builder = new SelectedMap();
                Iterator iterator = chainIterable.iterator();
                long estimatedCount = 2L;
                // walks the entries backwards while the estimated size stays within the limit
                while (true) {
                    // The iterator is expected to be a ReverseIterator; its ListIterator is
                    // stepped with previous, so entries are visited from last to first.
                    ListIterator delegate = (ListIterator) ((ReverseIterator) iterator).delegate;
                    if (delegate.hasPrevious()) {
                        TraceEntry traceEntry = (TraceEntry) delegate.previous();
                        long id = traceEntry.id;
                        if (!selectedIds.contains(id)) {
                            continue;
                        }
                        Long key = id;
                        Object cached = linkedHashMap.get(key);
                        // Builds the entry once. It is an object with queryId, calls and
                        // operations, plus the keys whose count in it exceeds 1 listed under
                        // texts. When any such keys exist, the pairs from withIndex over them are
                        // merged in through ResultExt.plus. The collector's descriptors and the
                        // collected object then form a two-element array.
                        if (cached == null) {
                            ElementCollector collector = new ElementCollector();
                            ArrayList descriptors = (ArrayList) collector.descriptors;
                            Pair[] pairs = new Pair[3];
                            JsonPrimitive idValue = JsonElementKt.JsonPrimitive(id);
                            pairs[0] = new Pair("queryId", idValue);
                            Json config = Json.Default;
                            List calls = traceEntry.calls;
                            config.getClass();
                            KSerializer callSerializer = CallRecord.Companion.serializer();
                            JsonElement callsElement = config.encodeToJsonElement(new ResultWrapper(callSerializer, (byte) 0), calls);
                            pairs[1] = new Pair("calls", callsElement);
                            Json config2 = Json.Default;
                            List operations = traceEntry.operations;
                            config2.getClass();
                            KSerializer operationSerializer = MatchOperation.Companion.serializer();
                            JsonElement operationsElement = config2.encodeToJsonElement(new ResultWrapper(operationSerializer, (byte) 0), operations);
                            pairs[2] = new Pair("operations", operationsElement);
                            Map pairMap = MapsKt.mapOf(pairs);
                            JsonObject objectEntries = new JsonObject(pairMap);
                            LinkedHashMap counts = new LinkedHashMap<>();
                            ResultExt.putAll(counts, objectEntries);
                            LinkedHashMap repeated = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                                if (((Number) entry.getValue()).intValue() > 1) {
                                    repeated.put(entry.getKey(), entry.getValue());
                                }
                            }
                            List duplicateKeys = ListUtils.toList((Iterable) repeated.keySet());
                            Indexed indexedKeys = ListUtils.withIndex(duplicateKeys);
                            // Capacity comes from the duplicate count, falling back to 10 when the
                            // size is unknown, and is never below 16.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedKeys, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap keyIndices = new LinkedHashMap<>(capacity);
                            Iterator iterator2 = indexedKeys.iterator();
                            while (true) {
                                IndexedIterator indexedIterator = (IndexedIterator) iterator2;
                                if (!indexedIterator.delegate.hasNext()) {
                                    break;
                                }
                                IndexedPair indexedPair = (IndexedPair) indexedIterator.next();
                                keyIndices.put(indexedPair.key, indexedPair.value);
                            }
                            if (!duplicateKeys.isEmpty()) {
                                objectEntries = new JsonObject(MapsKt.plus(keyIndices, objectEntries));
                            }
                            Json config3 = Json.Default;
                            config3.getClass();
                            StringSerializer textSerializer = StringSerializer.INSTANCE;
                            JsonElement textsElement = config3.encodeToJsonElement(new ResultWrapper(textSerializer, (byte) 0), duplicateKeys);
                            Map withTexts;
                            // An empty object gets texts as its only entry without copying;
                            // otherwise a LinkedHashMap copy keeps the existing order and puts
                            // texts last, or overwrites an existing texts key in place.
                            if (objectEntries.isEmpty()) {
                                withTexts = Collections.singletonMap("texts", textsElement);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(objectEntries);
                                copy.put("texts", textsElement);
                                withTexts = copy;
                            }
                            JsonElement collected = collector.collect(new JsonObject(withTexts));
                            List taken = ListUtils.take(descriptors, descriptors.size());
                            List elements = ListFactory.of(new JsonElement[]{new JsonArray(taken), collected});
                            JsonArray array = new JsonArray(elements);
                            cached = new CachedEntry(array);
                            linkedHashMap.put(key, cached);
                        }
                        CachedEntry cachedEntry = (CachedEntry) cached;
                        int n = cachedEntry.count;
                        // An entry costs its count plus one on top of a starting estimate of 2.
                        // With limit 10, counts 3 then 4 give 2+3+1=6, which is accepted, then
                        // 6+4+1=11, which is rejected. The first entry that does not fit ends the
                        // walk, so later smaller entries are never tried.
                        if (estimatedCount + n + 1L <= limit) {
                            builder.put(id, cachedEntry);
                            n++;
                            estimatedCount += (long) n;
                            continue;
                        }
                    }
                    return builder.build();
                }
            }
            case 8: {
                Set set = (Set) firstValue;
                StoreHolder storeHolder = (StoreHolder) secondValue;
                SubscriptionRef ref = (SubscriptionRef) thirdValue;
                // Case 8: arg is a key whose stored value is either a single Item or a SlotSet;
                // every occupied slot's Item is collected, and ref.value is created on first use.
                if (set.contains(arg)) {
                    Object stored = storeHolder.table.get(arg);
                    if (stored != null) {
                        if (stored instanceof SlotSet) {
                            SlotSet slotSet = (SlotSet) stored;
                            Object[] array = slotSet.slots;
                            long[] ctrl = slotSet.ctrl;
                            int lastGroup = ctrl.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // each control byte below 128 marks an occupied slot
                                while (true) {
                                    long word = ctrl[group];
                                    // A group whose masked word equals the constant is skipped
                                    // without scanning its bytes.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Full groups scan 8 slots and the last group (index
                                        // ctrl.length - 2) scans 7. The shift gives 0 while group
                                        // < lastGroup and 1 when they are equal: with lastGroup 1,
                                        // group 0 gives 8 and group 1 gives 7.
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int i = 0; i < count; i++) {
                                            if ((0xFFL & word) < 128L) {
                                                // Slot index is group * 8 plus the byte position,
                                                // since each word holds eight control bytes shifted
                                                // out low byte first.
                                                Item item = (Item) array[(group << 3) + i];
                                                if (ref.value == null) {
                                                    ref.value = new ArrayList<>();
                                                }
                                                ((List) ref.value).add(item);
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            return unit;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return unit;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            Item item = (Item) stored;
                            if (ref.value == null) {
                                ref.value = new ArrayList<>();
                            }
                            ((List) ref.value).add(item);
                        }
                    }
                }
                return unit;
            }
            case 9: {
                FileCache fileCache = (FileCache) firstValue;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) secondValue;
                Lease lease = (Lease) thirdValue;
                Throwable th = (Throwable) arg;
                // Case 9: only a successful remove of this descriptor with this lease closes it
                // and releases a slot; close failures are swallowed so the slot is still released.
                if (fileCache.openFiles.remove(parcelFileDescriptor, lease)) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (Throwable ignored) {
                    }
                    fileCache.slots.release();
                }
                return unit;
            }
            case 10: {
                FileCache fileCache2 = (FileCache) firstValue;
                String str2 = (String) secondValue;
                Handle handle = (Handle) thirdValue;
                Throwable th2 = (Throwable) arg;
                // Case 10: releases the lock only when the remove call succeeds for this key and
                // handle.
                if (fileCache2.keyed.remove(str2, handle)) {
                    fileCache2.lock.release();
                }
                return unit;
            }
            case 11: {
                SubscriptionRef ref = (SubscriptionRef) firstValue;
                String originIncludeQuery = (String) secondValue;
                String message = (String) thirdValue;
                Failure failure = (Failure) arg;
                failure.getClass();
                // Case 11: the first failure recorded wins, and later calls leave an existing
                // ref.value alone. Only NetworkFailure and ServerFailure supply a code name; any
                // other failure is logged and null is returned.
                if (ref.value == null) {
                    Object companion = ErrorDetails.Companion;
                    String codeName;
                    if (failure instanceof NetworkFailure) {
                        codeName = ((NetworkFailure) failure).code.name();
                    } else {
                        if (!(failure instanceof ServerFailure)) {
                            Logger.error();
                            return result;
                        }
                        codeName = ((ServerFailure) failure).code.name();
                    }
                    Integer integer = failure.statusCode;
                    Integer integer2 = failure.errorCode;
                    String exceptionMessage = failure.getMessage();
                    ref.value = new ErrorDetails(originIncludeQuery, codeName, message, integer, integer2, exceptionMessage, null, 64);
                }
                result = unit;
                return result;
            }
            case 12: {
                KeyedCache keyedCache = (KeyedCache) firstValue;
                CacheOwner cacheOwner = (CacheOwner) thirdValue;
                EffectScope cacheKey = (EffectScope) arg;
                KeyTable keys = keyedCache.keys;
                // Case 12: a key may be bound once. A new key is dropped from entries, mapped to
                // the owner and returned as a Binding, while a repeated key goes to
                // ErrorThrowers.check and the result stays null if that returns.
                if (!keys.contains(secondValue)) {
                    keyedCache.entries.remove(secondValue);
                    keys.put(secondValue, cacheOwner);
                    result = new Binding(keyedCache, secondValue, cacheOwner);
                } else {
                    Errors.error("Key " + secondValue + " was used multiple times ");
                }
                return result;
            }
            case 13: {
                Session session = (Session) firstValue;
                List list2 = (List) secondValue;
                SubscriptionRef ref2 = (SubscriptionRef) thirdValue;
                Subscription subscription = (Subscription) arg;
                // Case 13: returns whatever subscribe returns for a kind-8 DispatchLambda built
                // over the subscription, session, list and ref.
                return subscription.subscribe(new DispatchLambda(subscription, session, list2, ref2, (byte) 8));
            }
            case 14: {
                ChangeFlag neu = (ChangeFlag) firstValue;
                Segment other = (Segment) secondValue;
                SpanStyleSpec spanStyle = (SpanStyleSpec) thirdValue;
                Segment segment = (Segment) arg;
                Segment resultSegment;
                // Case 14: works as one step over a sequence of segments, with neu.flag carrying
                // whether the previous segment equalled other. A SpanStyleSpec segment right after
                // it that spans other's exact range is replaced by spanStyle, or by a default
                // SpanStyleSpec when spanStyle is null; every other segment passes through.
                if (neu.flag) {
                    Object value = segment.value;
                    int end = segment.end;
                    int start = segment.start;
                    if (value instanceof SpanStyleSpec && start == other.start && end == other.end) {
                        SpanStyleSpec style = spanStyle == null
                                ? new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : spanStyle;
                        resultSegment = new Segment(start, end, style);
                    } else {
                        resultSegment = segment;
                    }
                } else {
                    resultSegment = segment;
                }
                // Updated after the choice, so it affects only the next call.
                neu.flag = other.equals(segment);
                return resultSegment;
            }
            default: {
                Subscription subscription = (Subscription) firstValue;
                RuleGroup ruleGroup = (RuleGroup) secondValue;
                RuleGroup ruleGroup2 = (RuleGroup) thirdValue;
                RuleStore rule = (RuleStore) arg;
                rule.getClass();
                // Default case: takes the first RuleSet with a fixed package name. The do-while
                // leaves candidate null when none matches, which yields a RuleMissing ParseFailure
                // instead of a dependency.
                Iterator iterator = subscription.ruleSets.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Equality.areEqual(((RuleSet) candidate).id, "com.douban.frodo"));
                RuleSet ruleSet = (RuleSet) candidate;
                ParseResult parseResult;
                if (ruleSet == null) {
                    RuleErrorKind parseStatus = RuleErrorKind.RuleMissing;
                    parseResult = new ParseFailure(parseStatus, (List) null, (String) null, 30);
                } else {
                    parseResult = rule.addDependency(ruleSet, ruleGroup.id, ruleGroup, ruleGroup2);
                }
                return parseResult;
            }
        }
    }
}
