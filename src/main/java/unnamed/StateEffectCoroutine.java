/*
 * One coroutine body shared by six small suspend lambdas, picked by kind. Kind 0 pushes a route
 * onto an AppNavigator back stack, and kind 1 pops back to a route or pushes it with optional
 * arguments. Kind 2 records a failed profile export, kind 3 closes a reader on cancellation, kind
 * 4 answers a web UI feedback request with JSON, and kind 5 deletes a font file and replies. invoke
 * builds a fresh copy through create and runs its p with unit. create rebuilds the same kind from the
 * captured fields and stores the scope as owner for kinds 2 to 4.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class StateEffectCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * kind picks the branch in invoke, create and p. arg, owner and extra hold the captured values, and
     * their types differ by kind: kind 0 keeps the route in owner, the navigator in arg and the
     * string for LogSink.log in extra.
     */
    public final byte kind;
    public final Object arg;
    /**
     * owner is not final because create stores the scope into it after construction.
     */
    public Object owner;
    public final Serializable extra;

    public StateEffectCoroutine(Route route, AppNavigator navigator, String str, Continuation2 continuation) {
        super(2, continuation);
        this.kind = (byte) 0;
        this.owner = route;
        this.arg = navigator;
        this.extra = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation2 continuation = (Continuation2) obj2;
        switch (b) {
            case 0:
                ((StateEffectCoroutine) create(continuation, scope)).p(unit);
                return unit;
            case 1:
                ((StateEffectCoroutine) create(continuation, scope)).p(unit);
                return unit;
            case 2:
                // Only kind 2 returns p's value, the oe4-wrapped export outcome; all other kinds
                // return unit.
                return ((StateEffectCoroutine) create(continuation, scope)).p(unit);
            case 3:
                ((StateEffectCoroutine) create(continuation, scope)).p(unit);
                return unit;
            case 4:
                ((StateEffectCoroutine) create(continuation, scope)).p(unit);
                return unit;
            default:
                ((StateEffectCoroutine) create(continuation, scope)).p(unit);
                return unit;
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        byte b = this.kind;
        Object obj2 = this.arg;
        Serializable serializable = this.extra;
        switch (b) {
            case 0:
                // Kinds 0, 1 and 5 have their own constructors that restore owner. The other kinds
                // use the generic constructor and then receive the scope.
                return new StateEffectCoroutine((Route) this.owner, (AppNavigator) obj2, (String) serializable, continuation);
            case 1:
                return new StateEffectCoroutine((AppNavigator) obj2, (Route) this.owner, (RouteArgs) serializable, continuation);
            case 2:
                StateEffectCoroutine stateEffectCoroutine = new StateEffectCoroutine((File) obj2, (Exception) serializable, continuation, (byte) 2);
                stateEffectCoroutine.owner = obj;
                return stateEffectCoroutine;
            case 3:
                StateEffectCoroutine stateEffectCoroutine2 = new StateEffectCoroutine((ReaderHost) obj2, (CancellationException) serializable, continuation, (byte) 3);
                stateEffectCoroutine2.owner = obj;
                return stateEffectCoroutine2;
            case 4:
                StateEffectCoroutine stateEffectCoroutine3 = new StateEffectCoroutine((WebUiBridge) obj2, (String) serializable, continuation, (byte) 4);
                stateEffectCoroutine3.owner = obj;
                return stateEffectCoroutine3;
            default:
                return new StateEffectCoroutine((WebUiBridge) this.owner, (String) serializable, (String) obj2, continuation);
        }
    }

    @Override
    public final Object p(Object obj) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        Object obj3 = this.arg;
        Serializable serializable = this.extra;
        switch (b) {
            case 0:
                // Every branch passes the resume value to throwOnFailure before doing any work.
                ResultKt.throwOnFailure(obj);
                Route route = (Route) this.owner;
                AppNavigator navigator = (AppNavigator) obj3;
                SnapshotStateList backStack = (SnapshotStateList) navigator.backStack;
                SnapshotStateList backStack2 = (SnapshotStateList) navigator.backStack;
                // Pushes only when the route differs from the top entry given by last, so
                // navigating to the current route does nothing. The log line shows the old top and
                // the new top.
                if (!Intrinsics.areEqual(route, ((BackStackEntry) CollectionsKt.last(backStack)).route)) {
                    Object[] objArr = new Object[1];
                    Route previous = ((BackStackEntry) CollectionsKt.last(backStack2)).route;
                    backStack2.m.add(new BackStackEntry(route));
                    Object logSink = LogSink.INSTANCE;
                    objArr[0] = "navigate: " + previous + " -> " + ((BackStackEntry) CollectionsKt.last(backStack2)).route;
                    LogSink.log(objArr, (String) serializable, "AppNavigator.kt");
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                AppNavigator navigator2 = (AppNavigator) obj3;
                SnapshotStateList stack = (SnapshotStateList) navigator2.backStack;
                SnapshotStateList stack2 = (SnapshotStateList) navigator2.backStack;
                Route target = (Route) this.owner;
                // Scans from the top down for the newest entry with the target route. i is set
                // from the iterator's n plus one, or stays -1 when no entry matches.
                ListIterator listIterator = stack.listIterator(stack.m.size());
                int i = -1;
                while (true) {
                    if (!((StateListIterator) listIterator).hasPrevious()) {
                        break;
                    } else if (Intrinsics.areEqual(((BackStackEntry) ((StateListIterator) listIterator).previous()).route, target)) {
                        i = ((StateListIterator) listIterator).n + 1;
                        break;
                    }
                }
                BackStackEntry entry;
                if (i < 0) {
                    // If the target is ChildRoute and ParentRoute is not on top, ParentRoute is
                    // pushed first so ChildRoute lands above it. Coming from HomeRoute, the
                    // default home tab is selected before that push.
                    if (Intrinsics.areEqual(target, ChildRoute.INSTANCE) && (!Intrinsics.areEqual(((BackStackEntry) CollectionsKt.last(stack2)).route, ParentRoute.INSTANCE))) {
                        if (Intrinsics.areEqual(((BackStackEntry) CollectionsKt.last(stack2)).route, HomeRoute.INSTANCE)) {
                            byte b3 = HomeTab.DEFAULT.index;
                            Integer num = new Integer(b3);
                            AppNavigator.switchTab(num);
                        }
                        stack2.m.add(new BackStackEntry(ParentRoute.INSTANCE));
                    }
                    entry = new BackStackEntry(target);
                    stack2.m.add(entry);
                } else {
                    // When the route is found, every entry above index i is cleared, so that entry
                    // becomes the top. For example, with 5 entries and i = 2, the entries at 3 and
                    // 4 are removed.
                    c05 entries = stack2.m;
                    ((d65) entries.subList(i + 1, entries.size())).clear();
                    entry = (BackStackEntry) ((d83) stack2.m.get(i));
                }
                RouteArgs routeArgs = (RouteArgs) serializable;
                // Arguments, when given, are written into the chosen entry's argsState, whether
                // the entry is new or reused.
                if (routeArgs != null) {
                    entry.argsState.l(null, routeArgs);
                }
                return unit;
            case 2:
                CoroutineScope scope = (CoroutineScope) this.owner;
                ResultKt.throwOnFailure(obj);
                File file = (File) obj3;
                // The partial archive is deleted first. Then the failure status, with the text
                // that gk.L derives from the exception, is written for the export directory.
                new File(file, "profile.zip.part").delete();
                Exception exc = (Exception) serializable;
                try {
                    ExportStatus status = ExportStatus.INSTANCE;
                    ExportStatus.write(file, "failed", gk.L(exc));
                } catch (Throwable th) {
                    // A failure while writing the status replaces unit with an ne4 wrapper. oe4.a
                    // takes the throwable back out, and it is only logged together with the
                    // original exception, never rethrown.
                    unit = new ne4(th);
                }
                Throwable reportError = oe4.a(unit);
                if (reportError != null) {
                    Object logSink2 = LogSink.INSTANCE;
                    Object[] logArgs = {"Cannot report desktop profile export failure", exc, reportError};
                    LogSink.log(logArgs, "li.gkd.app.development.DesktopProfileExport.handle(DesktopProfileExport.kt:89)", "DesktopProfileExport.kt");
                }
                // The outcome is wrapped in oe4 whether it holds unit or the ne4 failure.
                return new oe4(unit);
            case 3:
                CoroutineScope scope2 = (CoroutineScope) this.owner;
                ResultKt.throwOnFailure(obj);
                ReaderHost readerHost = (ReaderHost) obj3;
                Object closeResult;
                try {
                    // A close failure is not thrown. It is passed to gk.e together with the
                    // cancellation exception held in extra.
                    readerHost.reader.close();
                    closeResult = unit;
                } catch (Throwable th2) {
                    closeResult = new ne4(th2);
                }
                CancellationException cancellationException = (CancellationException) serializable;
                Throwable closeError = oe4.a(closeResult);
                if (closeError != null) {
                    gk.e(cancellationException, closeError);
                }
                return unit;
            case 4:
                CoroutineScope scope3 = (CoroutineScope) this.owner;
                ResultKt.throwOnFailure(obj);
                Object response;
                try {
                    FeedbackReporter feedbackReporter = FeedbackReporter.INSTANCE;
                    String lastSkip = FeedbackReporter.latestSkipSummary();
                    // lastSkipApp comes from substringBefore applied to lastSkip with " ·". A null or empty
                    // result is written as JSON null.
                    String lastSkipApp = lastSkip != null ? StringsKt.substringBefore(lastSkip, " ·", lastSkip) : null;
                    StringBuilder json = new StringBuilder();
                    json.append("{\"ok\":true");
                    json.append(",\"lastSkip\":");
                    json.append(lastSkip == null ? "null" : ShieldStats.quote(lastSkip));
                    json.append(",\"lastSkipApp\":");
                    json.append((lastSkipApp == null || lastSkipApp.length() == 0) ? "null" : ShieldStats.quote(lastSkipApp));
                    json.append(",\"types\":[");
                    Iterator iterator = FeedbackReporter.issueCategories.iterator();
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String type = (String) next;
                        // A comma goes before every category except the first, so two categories
                        // give ["a","b"].
                        if (i2 > 0) {
                            json.append(",");
                        }
                        json.append(ShieldStats.quote(type));
                        i2 = i3;
                    }
                    json.append("]");
                    response = json.append("}").toString();
                } catch (Throwable th3) {
                    response = new ne4(th3);
                }
                // Any failure while building the JSON turns into {"ok":false,"error":...} with its
                // message, or a fixed fallback text when the message is null.
                Throwable failure = oe4.a(response);
                if (failure != null) {
                    ShieldStats stats = ShieldStats.shared;
                    String message = failure.getMessage();
                    response = MessageFormatter.concat("{\"ok\":false,\"error\":", ShieldStats.quote(message == null ? "上下文异常" : message), "}");
                }
                String reply = (String) response;
                WebUiBridge webUiBridge = (WebUiBridge) obj3;
                String requestId = (String) serializable;
                Set set = WebUiBridge.stateKeys;
                // The reply always goes back through replyJs with the request id from extra,
                // whether it succeeded or not.
                webUiBridge.replyJs(requestId, reply);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                WebUiBridge webUiBridge2 = (WebUiBridge) this.owner;
                String requestId2 = (String) serializable;
                String str = (String) obj3;
                // The name must pass FontFiles.isFontFile before it is joined to the fonts directory
                // under the app files dir; an invalid name gets an error reply.
                if (FontFiles.isFontFile(str)) {
                    File fontsDir = new File(AppHolder.get().getFilesDir(), "fonts");
                    fontsDir.mkdirs();
                    File file2 = new File(fontsDir, str);
                    // Only an existing regular file counts as found. After it is deleted, any
                    // leftover name.part file is removed as well; otherwise the not-found error is
                    // sent.
                    if (file2.isFile()) {
                        file2.delete();
                        File file3 = new File(AppHolder.get().getFilesDir(), "fonts");
                        file3.mkdirs();
                        new File(file3, str + ".part").delete();
                        str = "{\"ok\":true}";
                    } else {
                        str = "{\"ok\":false,\"error\":\"文件不存在\"}";
                    }
                } else {
                    str = "{\"ok\":false,\"error\":\"非法文件名\"}";
                }
                String str2 = str;
                Set set2 = WebUiBridge.stateKeys;
                webUiBridge2.replyJs(requestId2, str2);
                return unit;
        }
    }

    public StateEffectCoroutine(AppNavigator navigator, Route route, RouteArgs routeArgs, Continuation2 continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.arg = navigator;
        this.owner = route;
        this.extra = routeArgs;
    }

    public StateEffectCoroutine(WebUiBridge webUiBridge, String requestId, String str, Continuation2 continuation) {
        super(2, continuation);
        this.kind = (byte) 5;
        this.owner = webUiBridge;
        this.extra = requestId;
        this.arg = str;
    }

    /**
     * The generic constructor, used for kinds 2 to 4. It leaves owner null until create stores the
     * scope in it.
     */
    public StateEffectCoroutine(Object obj, Serializable serializable, Continuation2 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.arg = obj;
        this.extra = serializable;
    }
}
