/*
 * Applies one of many single-argument behaviours to a bound receiver, chosen by the byte kind
 * fixed at construction. The one-argument constructor binds kind 13, which forwards to
 * RecordedValueSource.value. The general constructor lets callers pick any kind and passes the
 * reference metadata up to FunctionReferenceImpl. invoke casts the argument and the receiver to
 * the types each case expects, so a kind must always be paired with a receiver and argument of
 * matching types, or a ClassCastException follows. Any Throwable, checked ones included, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Implementing Function1 lets one class serve many call sites. invoke reads only kind and receiver
 * from the instance, so two instances with equal kind and receiver behave alike.
 */
public final class ActionDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch, and every other byte
     * value, negative ones included, falls to the default, which decodes an app selection string.
     */
    public final byte kind;

    /**
     * Binds kind 13, so every invoke passes its argument straight to source.value and returns that
     * result.
     */
    public ActionDispatcher(RecordedValueSource source) {
        super(1, source, RecordedValueSource.class, "value", "value(Ljava/lang/Object;)Lli/gkd/app/matching/diagnostics/MatchRecordedValue;", 0);
        this.kind = 13;
    }

    /**
     * The receiver given here is what each case later casts, so it must be of the type the chosen
     * kind expects.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole dispatch sits in one try. Checked exceptions from Cipher or ProcessBuilder
        // therefore leave invoke without being wrapped or declared.
        try {
            byte kind = this.kind;
            // obj3 is the bound receiver. Kinds 14, 19, 21, 22, 24 and 26 onward never read it, so
            // for those any receiver works.
            Object obj3 = this.receiver;

            switch (kind) {
                // Kind 0 takes a Boolean. True resets the session at once. False first launches a
                // coroutine for every pending node and for the current node, then clears both and
                // finishes the reset.
                case 0: {
                    boolean booleanValue = (Boolean) obj;
                    ScanSession session2 = (ScanSession) obj3;
                    ObjectMap objectMap2 = session2.pendingNodes;
                    if (booleanValue) {
                        session2.resetState();
                    } else {
                        // Pending nodes are launched only while a dispatchTarget is set. Without
                        // one they are simply dropped by the clear below.
                        if (session2.dispatchTarget != null) {
                            Object[] values = objectMap2.values;
                            // metadata packs eight one-byte slot markers into each long, so group
                            // g covers values indices g*8 through g*8+7.
                            long[] metadata = objectMap2.metadata;
                            // length is the index of the last group to scan. With fewer than two
                            // longs in metadata it is negative and the scan is skipped. For
                            // example, three longs give length 1, so groups 0 and 1 are scanned.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Groups whose control bytes are all empty or deleted are skipped.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // ~(group - length) >>> 31 is 0 while group < length and 1
                                        // when group == length. So every group but the last reads
                                        // 8 slots and the last reads 7. With length 1: group 0
                                        // gives ~(-1) = 0, so 8 slots; group 1 gives ~0 = -1,
                                        // shifted to 1, so 7 slots.
                                        int slotCount = 8 - (~(group - length) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 0x80 marks a full slot.
                                            if ((0xffL & word) < 128L) {
                                                // The value for a slot sits at index group*8 + slot,
                                                // matching its marker's position in the long.
                                                gq3 node = (gq3) values[(group << 3) + slot];
                                                // Each full slot's node gets its own coroutine in
                                                // the session scope, with variant 0. The current
                                                // node below uses variant 1.
                                                CoroutineUtil.launch(session2.getScope(), null, null, new FlowDispatchCoroutine(session2, node, null, (byte) 0), 3);
                                            }
                                            // Shifting by 8 brings the next slot's marker into the
                                            // low byte tested above.
                                            word >>= 8;
                                        }
                                        // Only the last group reads fewer than 8 slots, so a short
                                        // count ends the scan.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    // Stops after the last group even when it was full, so the
                                    // scan never reads past length.
                                    if (group == length) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            gq3 viewNode = session2.currentNode;
                            if (viewNode != null) {
                                CoroutineUtil.launch(session2.getScope(), null, null, new FlowDispatchCoroutine(session2, viewNode, null, (byte) 1), 3);
                            }
                        }
                        // The launched coroutines were each given their node object, so emptying
                        // the map and currentNode now does not take their nodes away.
                        objectMap2.clear();
                        session2.currentNode = null;
                        session2.finishReset();
                    }
                    return Unit.INSTANCE;
                }
                // Kind 1 stores the string on the request under its lock unless the request was
                // cancelled. A cancelled request's string is instead recorded with LogRegistry,
                // and that happens outside the lock.
                case 1: {
                    String str3 = (String) obj;
                    PendingRequest pendingRequest = (PendingRequest) obj3;
                    boolean cancelled;
                    synchronized (pendingRequest.lock) {
                        if (pendingRequest.cancelled) {
                            cancelled = true;
                        } else {
                            pendingRequest.value = str3;
                            cancelled = false;
                        }
                    }
                    if (cancelled) {
                        LogRegistry.instance().record(str3);
                    }
                    return Unit.INSTANCE;
                }
                // Kinds 2 and 3 share one body. It passes the continuation to load and returns
                // load's result unchanged, suspension marker included.
                case 2, 3: {
                    Continuation continuation = (Continuation) obj;
                    return ((RuleRepository) obj3).load(continuation);
                }
                // Kinds 4 and 5 likewise share one body, returning whatever invokeSafely gives for
                // the continuation.
                case 4, 5: {
                    Continuation continuation = (Continuation) obj;
                    return ((DelayedInvokeAction) obj3).invokeSafely(continuation);
                }
                case 6: {
                    String string = (String) obj;
                    return ((QueryResolver) obj3).resolve(string);
                }
                case 7: {
                    // A new Descriptor is built on every call; nothing is cached here.
                    DescriptorKey key = (DescriptorKey) obj;
                    return new Descriptor((DescriptorSource) obj3, key);
                }
                case 8: {
                    // The error is passed on, not rethrown. invoke returns Unit unless handle
                    // itself throws.
                    Throwable error = (Throwable) obj;
                    ((ErrorHandler) obj3).handle(error);
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Kinds 9 and 10 differ only in which search method runs on the same
                    // SearchRequest.
                    SearchRequest searchRequest = (SearchRequest) obj;
                    return ((SearchService) obj3).searchByRule(searchRequest);
                }
                case 10: {
                    SearchRequest searchRequest = (SearchRequest) obj;
                    return ((SearchService) obj3).searchBySelector(searchRequest);
                }
                case 11: {
                    Unit unit2 = Unit.INSTANCE;
                    String s4 = (String) obj;
                    Navigator navigator2 = (Navigator) obj3;
                    if (!StringsKt.startsWith(s4, "http://", true) && !StringsKt.startsWith(s4, "https://", true)) {
                        try {
                            Context appContext = AppHolder.get();
                            Uri parse = Uri.parse(s4);
                            // The activity is started from the application context. Any exception
                            // here, a malformed or unhandled URI included, goes to the catch and
                            // becomes an error message.
                            appContext.startActivity(new Intent("android.intent.action.VIEW", parse).addFlags(268435456));
                            // The success message is posted only when a new ResultWrapper around
                            // Unit equals Results.SUCCESS.
                            if (new ResultValue(unit2).equals(Results.SUCCESS)) {
                                String str5 = ResourceFormatter.getText((ResourceEntry) ResourceHolder.resources.getValue());
                                CoroutineScope scope2 = AppHolder.scope();
                                CoroutineDispatcher main = MainDispatcher.INSTANCE;
                                CoroutineUtil.launch(scope2, MainDispatchers.INSTANCE.immediate, null,
                                        new ToastTask(str5, false,
                                        "li.gkd.app.ui.platform.SystemActionFeedback.openExternal(SystemActionFeedback.kt:13)",
                                        null), 2);
                            }
                        } catch (Exception e2) {
                            // The error text fills the openError resource with the description
                            // that SizeUtil.describe gives for the exception.
                            String str7 = MessageFormatter.format(ResourceFormatter.getText((ResourceEntry) ErrorResources.openError.getValue()), Logger.describe(e2));
                            CoroutineScope scope = AppHolder.scope();
                            CoroutineDispatcher main2 = MainDispatcher.INSTANCE;
                            CoroutineUtil.launch(scope, MainDispatchers.INSTANCE.immediate, null,
                                    new ToastTask(str7, false,
                                    "li.gkd.app.ui.platform.SystemActionFeedback.openExternal(SystemActionFeedback.kt:15)",
                                    null), 2);
                        }
                    } else {
                        // Web addresses skip the intent path entirely and reach the navigator's
                        // handler as a Navigation.
                        navigator2.handler.dispatch(null, new Navigation(s4));
                    }
                    return unit2;
                }
                // Kind 12 fills one page with entries whose counted sizes fit the byte limit
                // passed as the argument. A record that does not fit is kept in pendingEntry for
                // the next call.
                case 12: {
                    long longValue = ((Number) obj).longValue();
                    OperationSession n2 = (OperationSession) obj3;
                    ArrayList resolvedValues = n2.resolvedValues;
                    ArrayList batch = n2.batch;
                    Iterator records = n2.records;
                    AttachmentBuffer attachments = n2.attachments;
                    // Loops while a carried-over entry or unread records remain. The pending entry
                    // is always tried first, so a record that overflowed the last page opens the
                    // next one.
                    while (n2.pendingEntry != null || records.hasNext()) {
                        Entry entry = n2.pendingEntry;
                        if (entry == null) {
                            // sizeBefore snapshots the base and attachment sizes, so the growth
                            // caused by resolving and extracting this record can be measured after
                            // it is built.
                            long sizeBefore = n2.baseSize + (attachments != null ? attachments.size : 0L);
                            ActionRecord record = (ActionRecord) records.next();
                            Json json = Json.Default;
                            JsonObject encoded = JsonElementKt.getJsonObject(json.encodeToJsonElement((KSerializer) ActionRecord.Companion.serializer(), record));
                            Map linkedHashMap = new LinkedHashMap<>(encoded);
                            // resolve returns null when there is nothing to substitute. Only a
                            // non-null result overrides the encoded rule field.
                            JsonPrimitive rule = OperationSession.resolve(n2, record.rule);
                            if (rule != null) {
                                linkedHashMap.put("rule", rule);
                            }
                            ConditionRecord condition = record.condition;
                            JsonPrimitive selector = OperationSession.resolve(n2, condition != null ? condition.selector : null);
                            if (selector != null) {
                                // A non-empty condition object keeps its other fields and gets
                                // selector replaced. An empty one becomes an object holding only
                                // selector.
                                Map conditionMap = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(linkedHashMap, "condition"));
                                Map updated;
                                if (conditionMap.isEmpty()) {
                                    updated = Collections.singletonMap("selector", selector);
                                } else {
                                    AbstractMap copy = new LinkedHashMap<>(conditionMap);
                                    copy.put("selector", selector);
                                    updated = copy;
                                }
                                linkedHashMap.put("condition", new JsonObject(updated));
                            }
                            OperationRecord operation = record.operation;
                            JsonPrimitive operationRule = OperationSession.resolve(n2, operation != null ? operation.rule : null);
                            if (operationRule != null) {
                                // Same merge as for condition: other operation fields survive and
                                // only rule is replaced.
                                Map operationMap = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(linkedHashMap, "operation"));
                                Map updated;
                                if (operationMap.isEmpty()) {
                                    updated = Collections.singletonMap("rule", operationRule);
                                } else {
                                    AbstractMap copy = new LinkedHashMap<>(operationMap);
                                    copy.put("rule", operationRule);
                                    updated = copy;
                                }
                                linkedHashMap.put("operation", new JsonObject(updated));
                            }
                            InputRecord input = record.input;
                            // A null input counts as a null policy, so it also matches a null
                            // defaultPolicy. On a match, input is rebuilt from the encoded input
                            // without its policy.
                            if (ObjectUtil.areEqual(input != null ? input.policy : null, n2.defaultPolicy)) {
                                Map inputMap = MapsKt.minus(JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(linkedHashMap, "input")), "policy");
                                linkedHashMap.put("input", new JsonObject(inputMap));
                            }
                            JsonElement element = new JsonObject(linkedHashMap);
                            if (attachments != null) {
                                // The element returned by extract replaces the built one. Any
                                // growth of attachments.size it causes is counted in pendingSize.
                                element = attachments.extract(element);
                            }
                            entry = new Entry(element);
                            n2.pendingEntry = entry;
                            // pendingSize is the entry size, plus 1, plus the growth of base and
                            // attachment sizes since sizeBefore. For example, entry.size 40,
                            // baseSize 100 both times and attachments 20 then 30 give 40 + 1 + 130
                            // - 120 = 51.
                            n2.pendingSize = entry.size + 1L + n2.baseSize + (attachments != null ? attachments.size : 0L) - sizeBefore;
                        }
                        // Only exceeding the limit stops the loop, so a page may fill exactly to
                        // it. An entry larger than the limit on its own is never accepted while
                        // totalSize is at least 0, and it stays pending.
                        if (n2.totalSize + n2.pendingSize > longValue) {
                            break;
                        }
                        batch.add(entry);
                        n2.pendingEntry = null;
                        n2.totalSize += n2.pendingSize;
                        // These counts mark how many resolved values and attachment items belong
                        // to accepted entries. Everything after them is returned as leftovers
                        // below.
                        n2.acceptedValueCount = resolvedValues.size();
                        n2.acceptedItemCount = attachments != null ? ((ArrayList) attachments.items).size() : 0;
                    }
                    List entries = ListUtils.toList(batch);
                    BatchList batchList = new BatchList(entries);
                    // Values beyond the accepted count form the page's value array. The item array
                    // is null when the session has no attachment buffer.
                    List remainingValues = ListUtils.drop(resolvedValues, n2.acceptedValueCount);
                    JsonArray jsonArray = new JsonArray(remainingValues);
                    JsonArray jsonArray2;
                    if (attachments != null) {
                        int acceptedItems = n2.acceptedItemCount;
                        List remainingItems = ListUtils.drop((ArrayList) attachments.items, acceptedItems);
                        jsonArray2 = new JsonArray(remainingItems);
                    } else {
                        jsonArray2 = null;
                    }
                    long totalSize = n2.totalSize;
                    // totalSize is session state that is never reset here, so it keeps
                    // accumulating across calls on the same session.
                    return new ExportPage(batchList, jsonArray, jsonArray2, totalSize);
                }
                case 13:
                    // Same forward as the one-argument constructor binds.
                    return ((RecordedValueSource) obj3).value(obj);
                case 14: {
                    // Kind 14 stores the snapshot and publishes its summary inside Recorder.lock,
                    // so lock holders see both updates together. It then starts the emitter and
                    // signals the status channel outside the lock.
                    RecordedEvent cs2 = (RecordedEvent) obj;
                    synchronized (Recorder.lock) {
                        Recorder.currentSnapshots.put(cs2.info.id, cs2);
                        Recorder recorder = Recorder.INSTANCE;
                        EventInfo info = cs2.info;
                        String id = info.id;
                        long startTime = info.startTime;
                        boolean finished = info.finished;
                        // The summary copies startTime, id and finished from the event's info at
                        // the time of the call.
                        Recorder.publish(new EventSummary(startTime, id, finished));
                    }
                    ((LogEmitter) Recorder.emitter.getValue()).start();
                    StatusChannel channel = Recorder.reportLogStatusChannel;
                    Unit unit = Unit.INSTANCE;
                    // Sending Unit only signals that status changed; receivers get no data with
                    // it.
                    channel.send(unit);
                    return unit;
                }
                case 15: {
                    // Kind 15 copies every field of the shared default settings into a new
                    // ClientConfig and swaps in a fresh connection pool. It then applies the
                    // receiver's configurator and only then the per-call timeouts, so those
                    // override both.
                    TimeoutSettings timeouts = (TimeoutSettings) obj;
                    Slot q = ((ClientFactory) obj3).config;
                    ClientSettings oFE88 = (ClientSettings) ClientFactory.DEFAULT.getValue();
                    ClientConfig ojkcD = new ClientConfig();
                    ojkcD.connectionPool = oFE88.connectionPool;
                    ojkcD.cache = oFE88.cache;
                    ArrayUtils.addAll(ojkcD.interceptors, oFE88.interceptors);
                    ArrayUtils.addAll(ojkcD.networkInterceptors, oFE88.networkInterceptors);
                    ojkcD.dispatcher = oFE88.dispatcher;
                    ojkcD.followSslRedirects = oFE88.followSslRedirects;
                    ojkcD.followRedirects = oFE88.followRedirects;
                    ojkcD.proxyAuthenticator = oFE88.proxyAuthenticator;
                    ojkcD.retryOnConnectionFailure = oFE88.retryOnConnectionFailure;
                    ojkcD.cookiesEnabled = oFE88.cookiesEnabled;
                    ojkcD.authenticator = oFE88.authenticator;
                    ojkcD.cookieJar = oFE88.cookieJar;
                    ojkcD.proxySelector = oFE88.proxySelector;
                    ojkcD.defaultAuthenticator = oFE88.defaultAuthenticator;
                    ojkcD.socketFactory = oFE88.socketFactory;
                    ojkcD.sslSocketFactory = oFE88.sslSocketFactory;
                    ojkcD.trustManager = oFE88.trustManager;
                    ojkcD.protocols = oFE88.protocols;
                    ojkcD.connectionSpecs = oFE88.connectionSpecs;
                    ojkcD.hostnameVerifier = oFE88.hostnameVerifier;
                    ojkcD.certificatePinner = oFE88.certificatePinner;
                    ojkcD.callFactory = oFE88.callFactory;
                    ojkcD.connectTimeout = oFE88.connectTimeout;
                    ojkcD.readTimeout = oFE88.readTimeout;
                    ojkcD.writeTimeout = oFE88.writeTimeout;
                    ojkcD.pingInterval = oFE88.pingInterval;
                    ojkcD.minWebSocketMessageToCompress = (short) (int) (long) oFE88.minWebSocketMessageToCompress;
                    ojkcD.routeDatabase = oFE88.routeDatabase;
                    ojkcD.eventListenerFactory = oFE88.eventListenerFactory;
                    // Overwrites the copied pool, so every settings object built here gets a new
                    // ConnectionPool2 instance.
                    ojkcD.connectionPool = new ConnectionPool2();
                    // Runs after copying and before the timeouts, so a timeout passed in wins over
                    // one set by this step.
                    q.target.invoke(ojkcD);
                    // A null TimeoutSettings or a null field keeps the copied or configured value.
                    if (timeouts != null) {
                        Number connectTimeout = timeouts.connectTimeout;
                        if (connectTimeout != null) {
                            long longValue2 = connectTimeout.longValue();
                            LogSink logger = TimeoutSupport.logger;
                            // Long.MAX_VALUE means no timeout, which the client expresses as 0.
                            long value = longValue2 == Long.MAX_VALUE ? 0L : longValue2;
                            ojkcD.connectTimeout = TimeoutUtil.checkMillis(value);
                        }
                        Number readTimeout = timeouts.readTimeout;
                        if (readTimeout != null) {
                            long longValue3 = readTimeout.longValue();
                            LogSink logger = TimeoutSupport.logger;
                            long value = longValue3 == Long.MAX_VALUE ? 0L : longValue3;
                            ojkcD.readTimeout = TimeoutUtil.checkMillis(value);
                            // readTimeout also sets the write timeout, while connectTimeout sets
                            // only its own. For example, readTimeout Long.MAX_VALUE sets both read
                            // and write to checkMillis(0).
                            ojkcD.writeTimeout = TimeoutUtil.checkMillis(longValue3 == Long.MAX_VALUE ? 0L : longValue3);
                        }
                    }
                    return new ClientSettings(ojkcD);
                }
                case 16: {
                    JsonElement jsonElement2 = (JsonElement) obj;
                    return ((RuleParser) obj3).parse(jsonElement2);
                }
                // Kind 17 parses one rule. JSON null fails. An object is read field by field. A
                // primitive or array is shorthand for a matches list, with every other field
                // absent.
                case 17: {
                    JsonElement jsonElement3 = (JsonElement) obj;
                    RuleParser ruleParser = (RuleParser) obj3;
                    if (jsonElement3.equals(JsonNull.INSTANCE)) {
                        ruleParser.fail("Rule must not be null");
                        // Reached only if fail returns, and then throw null raises a
                        // NullPointerException.
                        throw null;
                    }
                    boolean isObject = jsonElement3 instanceof JsonObject;
                    JsonObject ruleObject;
                    if (isObject) {
                        ruleObject = (JsonObject) jsonElement3;
                    } else {
                        if (!(jsonElement3 instanceof JsonPrimitive) && !(jsonElement3 instanceof JsonArray)) {
                            // Any other JsonElement kind goes to noMatch. The return null is
                            // reached only if noMatch returns.
                            BranchErrors.noMatch();
                            return null;
                        }
                        EmptyMap empty = EmptyMap.INSTANCE;
                        // An empty object makes every field read below find nothing, so the
                        // shorthand form yields only matches.
                        ruleObject = new JsonObject(empty);
                    }
                    List readList = ruleParser.readList(ruleObject, "activityIds");
                    List readList2 = ruleParser.readList(ruleObject, "excludeActivityIds");
                    // In the shorthand form the whole element, not a field, is read as the matches
                    // list.
                    List readList3 = isObject ? ruleParser.readList(ruleObject, "matches") : ruleParser.readMatchList(jsonElement3);
                    List readList4 = ruleParser.readList(ruleObject, "excludeMatches");
                    List readList5 = ruleParser.readList(ruleObject, "excludeAllMatches");
                    List readList6 = ruleParser.readList(ruleObject, "anyMatches");
                    Integer key = ruleParser.readInt(ruleObject, "key");
                    String name = RuleParser.readString(ruleObject, "name");
                    Long actionCd = ruleParser.readLong(ruleObject, "actionCd");
                    // actionCd wins over cd, and likewise actionDelay over delay. The short key is
                    // read only when the long one is absent.
                    Long cd = actionCd == null ? ruleParser.readLong(ruleObject, "cd") : actionCd;
                    Long actionDelay = ruleParser.readLong(ruleObject, "actionDelay");
                    Long delay = actionDelay == null ? ruleParser.readLong(ruleObject, "delay") : actionDelay;
                    List readStringList = ruleParser.readStringList(ruleObject, "preKeys");
                    String action = RuleParser.readString(ruleObject, "action");
                    Boolean fastQuery = ruleParser.readBoolean(ruleObject, "fastQuery");
                    Boolean matchRoot = ruleParser.readBoolean(ruleObject, "matchRoot");
                    Integer actionMaximum = ruleParser.readInt(ruleObject, "actionMaximum");
                    Long matchDelay = ruleParser.readLong(ruleObject, "matchDelay");
                    Long matchTime = ruleParser.readLong(ruleObject, "matchTime");
                    String resetMatch = RuleParser.readString(ruleObject, "resetMatch");
                    List readList7 = ruleParser.readList(ruleObject, "snapshotUrls");
                    List readList8 = ruleParser.readList(ruleObject, "excludeSnapshotUrls");
                    List readList9 = ruleParser.readList(ruleObject, "exampleUrls");
                    Integer actionMaximumKey = ruleParser.readInt(ruleObject, "actionMaximumKey");
                    Integer actionCdKey = ruleParser.readInt(ruleObject, "actionCdKey");
                    Integer order = ruleParser.readInt(ruleObject, "order");
                    IntegerMatcher integerMatcher = ruleParser.readIntegerMatcher(ruleObject);
                    ClickMatcher clickMatcher = ruleParser.readClickMatcher(ruleObject);
                    GesturePoint gesturePoint = ruleParser.readGesturePoint(ruleObject);
                    SwipeParams swipeParams = ruleParser.readSwipeParams(ruleObject);
                    Long forcedTime = ruleParser.readLong(ruleObject, "forcedTime");
                    Long priorityTime = ruleParser.readLong(ruleObject, "priorityTime");
                    Integer priorityActionMaximum = ruleParser.readInt(ruleObject, "priorityActionMaximum");
                    // Arguments follow RuleMatch's parameter order, not the read order above, so
                    // reordering here changes which field gets which value.
                    return new RuleMatch(key, name, readStringList, action, gesturePoint, swipeParams, readList3, readList4,
                            readList5, readList6, actionCdKey, actionMaximumKey, cd, delay, fastQuery, matchRoot,
                            actionMaximum, priorityTime, priorityActionMaximum, order, forcedTime, matchDelay, matchTime,
                            resetMatch, readList7, readList8, readList9, readList, readList2, integerMatcher, clickMatcher);
                }
                case 18: {
                    Continuation continuation = (Continuation) obj;
                    Object saved = ((JsonStore) obj3).save(continuation);
                    // Passes the suspension marker through when save suspends. Otherwise it
                    // returns Unit, whatever value save produced.
                    return saved != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : saved;
                }
                // Kind 19 returns true only after the handoff has been sent. Any Throwable from
                // resolving the server, mapping the origin or sending is logged and yields false.
                case 19: {
                    boolean z2 = false;
                    HandoffRequest handoffRequest2 = (HandoffRequest) obj;
                    try {
                        ServerInfo serverInfo = ServerConnector.resolveServer(handoffRequest2);
                        // Origin ordinal 0 maps to INITIAL_LAUNCH and 1 to OWNER_RECONNECT. Any
                        // other ordinal throws and is caught below, giving false.
                        int ordinal = handoffRequest2.origin.ordinal();
                        LaunchMode launchMode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new UnexpectedValueException(0);
                            }
                            launchMode = LaunchMode.OWNER_RECONNECT;
                        } else {
                            launchMode = LaunchMode.INITIAL_LAUNCH;
                        }
                        Handoff hFJ2 = new Handoff(serverInfo, launchMode, handoffRequest2.handoffId, handoffRequest2.detail);
                        ServerConnector.handoffChannel.send(hFJ2);
                        z2 = true;
                    } catch (Throwable th) {
                        Log.e("PrivKit", "Server connection handoff failed", th);
                    }
                    return z2;
                }
                case 20: {
                    // Kind 20 runs the fixed header and then the data through one RSA cipher set
                    // up with the receiver's public key. update's return value is ignored, and
                    // doFinal's result is returned.
                    byte[] data = (byte[]) obj;
                    RsaEncryptor encryptor = (RsaEncryptor) obj3;
                    PublicKeyHolder keyHolder = encryptor.keyHolder;
                    Cipher cipherInstance = Cipher.getInstance("RSA/ECB/NoPadding");
                    cipherInstance.init(1, keyHolder.publicKey);
                    // The header is buffered ahead of the data, so header plus data together must
                    // fit one RSA block or doFinal throws.
                    cipherInstance.update(PublicKeyHolder.header);
                    byte[] encrypted = cipherInstance.doFinal(data);
                    return encrypted;
                }
                case 21: {
                    // Kind 21 starts a process from the spec. Environment entries are merged over
                    // the inherited ones, the working directory is optional and the error stream
                    // is kept separate.
                    ProcessRequest processRequest = (ProcessRequest) obj;
                    ProcessSpec processSpec2 = processRequest.spec;
                    List properties = (List) processSpec2.command;
                    ProcessBuilder processBuilder = new ProcessBuilder(properties);
                    processBuilder.environment().putAll((Map) processSpec2.environment);
                    String str11 = (String) processSpec2.directory;
                    // A null directory leaves the child in the current process's working
                    // directory.
                    if (str11 != null) {
                        processBuilder.directory(new File(str11));
                    }
                    processBuilder.redirectErrorStream(false);
                    // An IOException from start leaves unchecked through sneakyThrow. The caller
                    // owns the returned Process and its streams.
                    Process start = processBuilder.start();
                    return start;
                }
                // Kind 22 runs the pending restart only if the id matches and the restart is still
                // scheduled and not cancelled. A matching id always clears the pending state and
                // bumps generation; a stale or missing id changes nothing.
                case 22: {
                    long longValue3 = ((Number) obj).longValue();
                    TaskState restartTask = RestartScheduler.restartTask;
                    boolean shouldRun = false;
                    synchronized (restartTask.lock) {
                        Long l3 = restartTask.pendingId;
                        if (l3 != null && l3.longValue() == longValue3) {
                            shouldRun = restartTask.scheduled && !restartTask.cancelled;
                            restartTask.pendingId = null;
                            restartTask.pendingTask = null;
                            restartTask.scheduled = false;
                            restartTask.generation += 1L;
                        }
                    }
                    if (shouldRun) {
                        // Called outside the lock, so the pending work never runs while
                        // restartTask.lock is held.
                        RestartScheduler.runPending();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    int intValue = ((Number) obj).intValue();
                    PackageManager packageManager = (PackageManager) obj3;
                    // PackageManager returns null when no packages are known for the uid, and that
                    // null is returned as is.
                    return packageManager.getPackagesForUid(intValue);
                }
                case 24: {
                    // Unlike kind 21, kind 24 merges stderr into stdout and never sets a working
                    // directory.
                    ProcessSpecRequest processSpecRequest = (ProcessSpecRequest) obj;
                    ArrayList arrayList3 = processSpecRequest.command;
                    ProcessBuilder processBuilder2 = new ProcessBuilder(arrayList3);
                    processBuilder2.environment().putAll(processSpecRequest.environment);
                    processBuilder2.redirectErrorStream(true);
                    Process start2 = processBuilder2.start();
                    return start2;
                }
                case 25:
                    return ((RecordedValueSource) obj3).value(obj);
                case 26: {
                    // Kinds 26 and 28 encode a set of selected apps; 27 and the default decode
                    // such a string back.
                    Set selected = (Set) obj;
                    return AppListCodec.encodeAppSelection(selected);
                }
                case 27: {
                    String string2 = (String) obj;
                    return AppListCodec.decodeSelectedApps(string2);
                }
                case 28: {
                    Set selected = (Set) obj;
                    return AppListCodec.encodeAppSelection(selected);
                }
                // Every kind not listed lands here, including bytes above 28 and negative ones.
                default: {
                    String string3 = (String) obj;
                    return AppListCodec.decodeSelectedApps(string3);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be a
            // throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
