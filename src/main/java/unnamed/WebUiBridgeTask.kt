/*
 * Runs one of twenty suspendable bodies behind a single continuation class, with the body chosen
 * by `variant`: web-UI bridge replies, database and flow work, file staging, snapshot deletion,
 * source probing, release fetching and report building. `create` makes a fresh instance for the
 * same variant, copying the stored fields and putting the invocation value into `receiver` or
 * `captured` as that variant needs. `invoke` then starts the body through `invokeSuspend(Unit)`.
 * On first entry each body sets `started` before its suspending call. If that call returns the
 * suspended marker, the later `invokeSuspend(result)` takes the resume path, which only checks the
 * result for failure and carries on. Several bodies end by handing a JSON string to the bridge
 * under a callback id instead of returning a value.
 */
package unnamed

import android.database.SQLException
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import io.ktor.client.plugins.HttpRequestTimeoutException as RequestTimeoutException
import io.ktor.client.plugins.ResponseException as HttpException
import io.ktor.http.parsing.ParseException
import kotlin.jvm.internal.Ref.BooleanRef as FlagRef

/**
 * Each instance runs one body once, from first entry to completion. Because `create` builds a new
 * instance per invocation, `started` and the fields a body saves before suspending never leak into
 * another run.
 */
class WebUiBridgeTask : SuspendLambdaBase, SuspendFunction2 {
    /** True once the body has been entered; a later call is a resume. */
    @JvmField
    var started: Boolean = false

    /** Selects which of the bridged coroutine bodies this instance runs. */
    @JvmField
    val variant: Byte

    /**
     * Fixed per-variant input, set only by the constructors. For example, it is the bridge
     * callback id in variants 15, 16, 17 and the default branch, the snapshot in 9, the probe
     * client in 12, and the failure listener in 13.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var captured: Any? = null

    /**
     * `receiver` and `captured` are mutable because `create` may place the invocation value in
     * them. Bodies also rewrite them: variants 3, 4 and 10 clear `receiver` before suspending, 9
     * stores the directory and staged copy in them, and 14 stores the report header, so the values
     * survive a suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Used by `create` for the variants that ignore the invocation value (0, 7, 11, 12, 13, 15,
     * 16, 18 and the default). These copy the current `receiver` as it stands.
     */
    constructor(receiver: Any?, captured: Any?, argument: Any?, continuation: Continuation<*>?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.receiver = receiver
        this.captured = captured
        this.argument = argument
    }

    /**
     * Used for the variants that take the invocation value as `receiver` (1 to 6, 8, 10 and 17).
     * `create` assigns that value right after construction.
     */
    constructor(captured: Any?, argument: Any?, continuation: Continuation<*>?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.captured = captured
        this.argument = argument
    }

    /**
     * Used for variants 9 and 14. Here `receiver` and `captured` start out null: 9 fills both only
     * just before it suspends, and `create` puts the invocation value into `captured` for 14.
     */
    constructor(argument: Any?, continuation: Continuation<*>?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.argument = argument
    }

    /**
     * Body of variant 17. It awaits a shared asynchronous release fetch on the background scope
     * and turns the release into a success JSON object, or classifies the failure into an error
     * JSON object. It then delivers the result to the bridge under the callback id in `argument`.
     * It returns the suspended marker while the fetch is pending and Unit once delivery is done.
     */
    private fun buildUpdateJson(result: Any?): Any? {
        // The bridge and scope are read on every entry, including resumes. On a resume, `receiver`
        // still holds the scope that was stored before suspending.
        val bridge = this.captured as WebUiBridge
        val scope = this.receiver as CoroutineScope?
        val started = this.started
        // Counts how many links of the cause chain have been examined. The classifier below gives
        // up after six.
        var depth = 0
        // Either branch produces a complete JSON object. Delivery below happens the same way for
        // success and failure, so the page always gets an answer for its callback id.
        val json: String = run done@{
            // Collects any throwable from the result check, the fetch, the resume or the JSON
            // building. All of these are then classified the same way.
            val error: Throwable = run failed@{
                // On a resume, the value passed back is the fetched release, or a failure that
                // `throwOnFailure` rethrows into `error`.
                val value: Any? = if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        return@failed e
                    }
                } else {
                    // A failure result passed on first entry is thrown out of this method and is
                    // not turned into JSON. Only failures after this point are classified.
                    CoroutineSupport.throwOnFailure(result)
                    val fetched = try {
                        val backgroundScope = AppScopes.background()
                        this.receiver = scope
                        // `started` must be set before `await`. If the await suspends, the next
                        // call then takes the resume branch instead of starting a second fetch.
                        this.started = true
                        (UpdateSource.sharedFetch.async(backgroundScope, UpdateLambda(1, null, 6)) as DeferredResult).await(this)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                    // The suspended marker goes back to the caller unchanged. The release arrives
                    // later as `result` on the resume path.
                    if (fetched === SuspendMarker.COROUTINE_SUSPENDED) {
                        return fetched
                    }
                    fetched
                }
                try {
                    // If the value is not a NewVersion, the cast throws inside this try, so the
                    // page gets a classified error instead of a crash.
                    val release = value as NewVersion
                    try {
                        WebUiBridge.cacheRelease(release)
                    } catch (e: Throwable) {
                        // failures here do not affect the response
                    }
                    // Mirror order is: the release's own mirrors, then `apkUrl` last if it is
                    // non-empty. With no mirrors and a non-empty `apkUrl` "x.apk", the list is the
                    // two fixed proxy prefixes joined to "x.apk", then "x.apk" itself. With no
                    // mirrors and an empty `apkUrl`, the list is empty and so is the array.
                    val mirrors: ListBuilder
                    if (!release.mirrors.isEmpty()) {
                        val entries = ListFactory.newBuilder()
                        entries.addAll(release.mirrors)
                        if (release.apkUrl.length > 0) {
                            entries.add(release.apkUrl)
                        }
                        mirrors = ListFactory.build(entries)
                    } else {
                        val entries = ListFactory.newBuilder()
                        if (release.apkUrl.length > 0) {
                            entries.add("https://ghfast.top/" + release.apkUrl)
                            entries.add("https://gh-proxy.com/" + release.apkUrl)
                            entries.add(release.apkUrl)
                        }
                        mirrors = ListFactory.build(entries)
                    }
                    // The JSON is built by hand. Every text value goes through `JsonUtil.quote`,
                    // while `versionCode`, `apkMB` and `apkSize` are appended unquoted as JSON
                    // numbers.
                    val builder = StringBuilder()
                    builder.append("{\"ok\":true,\"hasRelease\":true")
                    builder.append(",\"tag\":")
                    val tag = release.tag
                    // A null tag or null notes becomes an empty quoted string, so the page always
                    // receives strings for these keys.
                    builder.append(JsonUtil.quote(tag ?: ""))
                    builder.append(",\"notes\":")
                    val notes = release.notes
                    builder.append(JsonUtil.quote(notes ?: ""))
                    builder.append(",\"publishedAt\":")
                    builder.append(JsonUtil.quote(release.publishedAt))
                    builder.append(",\"url\":")
                    val tagName = release.tag
                    // The release-page URL is a fixed prefix followed by the tag. A null tag
                    // leaves only the prefix.
                    builder.append(JsonUtil.quote("https://github.com/example-owner/example-repo/releases/tag/" + (tagName ?: "")))
                    builder.append(",\"versionName\":")
                    builder.append(JsonUtil.quote(release.versionName))
                    builder.append(",\"versionCode\":")
                    builder.append(release.versionCode)
                    builder.append(",\"apkUrl\":")
                    builder.append(JsonUtil.quote(release.apkUrl))
                    builder.append(",\"apkMirrors\":[")
                    val iterator = mirrors.listIterator(0)
                    // `first` makes a comma go before every element except the first. For example,
                    // two mirrors produce ["a","b"].
                    var first = true
                    while (iterator.hasNext()) {
                        val mirror = iterator.next() as String?
                        if (!first) {
                            builder.append(",")
                        }
                        builder.append(JsonUtil.quote(mirror))
                        first = false
                    }
                    builder.append("]").append(",\"apkFileName\":")
                    // `apkMB` is the byte size divided by 1,048,576. For example, 5,242,880 bytes
                    // gives 5.0, and 1,000,000 bytes gives about 0.954, printed as a Double.
                    builder.append(JsonUtil.quote("adshield-v" + release.versionName + ".apk"))
                        .append(",\"apkMB\":").append(release.apkSize / 1.048576E6).append(",\"apkSize\":").append(release.apkSize)
                        .append(",\"apkDigest\":")
                    val digest = release.digest
                    // The digest gets the "sha256:" prefix only when it is non-null and non-empty.
                    // Otherwise `apkDigest` is the literal empty JSON string.
                    return@done builder.append(if (digest != null && digest.length != 0) JsonUtil.quote("sha256:" + release.digest) else "\"\"")
                        .append("}")
                        .toString()
                } catch (e: Throwable) {
                    // Any throwable raised while building becomes the error. Mirrors built so far
                    // are dropped and only the failure object is sent.
                    e
                }
            }
            // Walk the cause chain (at most six levels) for a recognisable network failure.
            var cause: Throwable? = error
            // Pairs the chosen error kind with its user-facing message. Both go into the failure
            // JSON and the kind also goes into the log line.
            var failure: UpdateCheckFailure
            while (true) {
                // The walk stops when the chain ends or after six causes. The kind is then
                // UNKNOWN, and the message names the outermost error's class, not the deepest
                // cause. For example, seven wrappers with no recognised type end here.
                if (cause == null || depth >= 6) {
                    val text = TextJoin.join("\u7f51\u7edc\u5f02\u5e38\uff08", error.javaClass.simpleName, "\uff09")
                    val unknown = UpdateCheckKind.UNKNOWN
                    failure = UpdateCheckFailure(unknown, text)
                    break
                }
                // Order matters here. ConnectException and NoRouteToHostException are subclasses
                // of SocketException, so they must be tested before the generic SocketException
                // check. Otherwise they would be reported as a connection reset instead of a
                // connect timeout.
                var kind: UpdateCheckKind?
                if (cause is UnknownHostException) {
                    kind = UpdateCheckKind.DNS_FAILURE
                } else if (cause is SSLException) {
                    kind = UpdateCheckKind.TLS_FAILURE
                } else {
                    // RequestTimeoutException and plain socket timeouts both default to
                    // READ_TIMEOUT. Only a socket timeout whose message mentions connecting is
                    // reclassified below.
                    val isRequestTimeout = cause is RequestTimeoutException
                    kind = UpdateCheckKind.READ_TIMEOUT
                    if (!isRequestTimeout) {
                        val isSocketTimeout = cause is SocketTimeoutException
                        val connectTimeout = UpdateCheckKind.CONNECT_TIMEOUT
                        if (isSocketTimeout) {
                            // A null message is treated as empty, so the case-insensitive search
                            // fails and the kind stays READ_TIMEOUT. For example, "connect timed
                            // out" gives CONNECT_TIMEOUT, while "Read timed out" gives
                            // READ_TIMEOUT.
                            var message = cause.message
                            if (message == null) {
                                message = ""
                            }
                            if (StringsJVM.contains(message, "connect", true)) {
                                kind = connectTimeout
                            }
                        } else if (cause !is ConnectException && cause !is NoRouteToHostException) {
                            // Reached only for a SocketException that is neither a connect nor a
                            // no-route failure, such as a reset connection.
                            if (cause is SocketException) {
                                kind = UpdateCheckKind.CONNECTION_RESET
                            } else {
                                // Both HTTP exception types map to HTTP_ERROR. Parse and
                                // illegal-argument exceptions map to PARSE_ERROR. Anything else
                                // yields null, which moves the walk to the next cause.
                                val isHttp = cause is HttpException
                                kind = UpdateCheckKind.HTTP_ERROR
                                if (!isHttp && cause !is HttpStatusException) {
                                    if (cause !is ParseException && cause !is IllegalArgumentException) {
                                        kind = null
                                    } else {
                                        kind = UpdateCheckKind.PARSE_ERROR
                                    }
                                }
                            }
                        } else {
                            // A refused connection or an unreachable host is reported the same way
                            // as a connect timeout.
                            kind = connectTimeout
                        }
                    }
                }
                // An unrecognised throwable does not end the walk. Its cause is examined next, so
                // a recognised network error wrapped by other exceptions is still found.
                if (kind == null) {
                    cause = cause.cause
                    depth++
                    continue
                }
                // The message is chosen by the kind's ordinal, so this table depends on the
                // declaration order of UpdateCheckKind. Reordering that enum would attach the
                // wrong messages.
                val text: String = when (kind.ordinal) {
                    0 -> "DNS \u89e3\u6790\u5931\u8d25\uff08\u5f53\u524d\u7f51\u7edc\u65e0\u6cd5\u89e3\u6790\u66f4\u65b0\u6e90\u57df\u540d\uff09"
                    1 -> "\u8fde\u63a5\u8d85\u65f6\uff08\u66f4\u65b0\u6e90\u8fde\u63a5\u5efa\u7acb\u8fc7\u6162\uff09"
                    2 -> "\u54cd\u5e94\u8d85\u65f6\uff08\u66f4\u65b0\u6e90\u54cd\u5e94\u8fc7\u6162\uff09"
                    3 -> "\u8fde\u63a5\u88ab\u91cd\u7f6e\uff08\u7f51\u7edc\u94fe\u8def\u4e2d\u65ad\uff09"
                    4 -> "TLS \u5b89\u5168\u8fde\u63a5\u5931\u8d25"
                    // For HTTP errors, the status code from either exception type is placed
                    // between a fixed prefix and suffix. An HTTP error with no readable status
                    // gets a fixed generic message.
                    5 -> if (cause is HttpException) {
                        TextConcat.intBetween(cause.response.status.value, "HTTP ",
                            "\uff08\u66f4\u65b0\u6e90\u8fd4\u56de\u5f02\u5e38\u72b6\u6001\uff09")
                    } else if (cause is HttpStatusException) {
                        TextConcat.intBetween(cause.statusCode, "HTTP ",
                            "\uff08\u66f4\u65b0\u6e90\u8fd4\u56de\u5f02\u5e38\u72b6\u6001\uff09")
                    } else {
                        "HTTP \u5f02\u5e38\uff08\u66f4\u65b0\u6e90\u8fd4\u56de\u5f02\u5e38\u72b6\u6001\uff09"
                    }
                    6 -> "\u6e05\u5355\u89e3\u6790\u5931\u8d25\uff08\u66f4\u65b0\u6e90\u8fd4\u56de\u4e86\u65e0\u6cd5\u8bc6\u522b\u7684\u5185\u5bb9\uff09"
                    // Uses the class name of the matched cause, unlike the give-up path above,
                    // which names the outermost error.
                    7 -> TextJoin.join("\u7f51\u7edc\u5f02\u5e38\uff08", cause.javaClass.simpleName, "\uff09")
                    else -> {
                        // `Failures.noWhenBranchMatched` is called for any other ordinal.
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
                failure = UpdateCheckFailure(kind, text)
                break
            }
            val failureKind = failure.kind
            // Only Exceptions are logged, with the kind in the text. A failure inside the logger
            // is swallowed so that the reply below is still sent.
            if (error is Exception) {
                try {
                    Logger.warn("Update check failed (" + failureKind + ")", error,
                        "li.gkd.app.ui.webui.WebUiBridge.netGetUpdateAsync(WebUiBridge.kt:1514)")
                } catch (e: Throwable) {
                    // logging must not break the response
                }
            }
            // For example, a DNS failure produces
            // {"ok":false,"errorKind":"DNS_FAILURE","error":<message>}, using the enum constant's
            // name.
            TextConcat.join("{\"ok\":false,\"errorKind\":", JsonUtil.quote(failureKind.name), ",\"error\":", JsonUtil.quote(failure.label), "}")
        }
        // `argument` holds the callback id. Delivery happens exactly once per completed run, after
        // either the success or the failure branch.
        val callbackId = this.argument as String?
        bridge.deliver(callbackId, json)
        return Unit
    }

    /**
     * Starts a new run. It binds a fresh instance to the caller's continuation and the given
     * value, then enters its body with Unit. It returns either the body's result or the suspended
     * marker.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation<*>, value) as WebUiBridgeTask).invokeSuspend(Unit)
    }

    /**
     * Copies this instance's stored inputs into a new instance for the same variant. The
     * invocation value goes to `receiver` for variants 1 to 6, 8, 10 and 17, and to `captured` for
     * 14. The other variants ignore it.
     */
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val variant = this.variant
        val argument = this.argument
        when (variant.toInt()) {
            0 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 0)
            1 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 1)
                task.receiver = value
                return task
            }
            2 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 2)
                task.receiver = value
                return task
            }
            3 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 3)
                task.receiver = value
                return task
            }
            4 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 4)
                task.receiver = value
                return task
            }
            5 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 5)
                task.receiver = value
                return task
            }
            6 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 6)
                task.receiver = value
                return task
            }
            7 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 7)
            8 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 8)
                task.receiver = value
                return task
            }
            // Variant 9 starts with null `receiver` and `captured`. Its body fills them only to
            // keep the directory and staged copy across the database suspension.
            9 -> return WebUiBridgeTask(argument, continuation, 9)
            10 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 10)
                task.receiver = value
                return task
            }
            11 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 11)
            12 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 12)
            13 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 13)
            14 -> {
                // For variant 14 the value goes into `captured`. The body clears `captured` again
                // before it suspends.
                val task = WebUiBridgeTask(argument, continuation, 14)
                task.captured = value
                return task
            }
            15 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 15)
            16 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 16)
            17 -> {
                val task = WebUiBridgeTask(captured, argument, continuation, 17)
                task.receiver = value
                return task
            }
            // Any variant above 18 becomes 19, and `invokeSuspend` handles it in its default
            // branch.
            18 -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 18)
            else -> return WebUiBridgeTask(this.receiver, captured, argument, continuation, 19)
        }
    }

    /**
     * Runs the body selected by `variant`. On first entry (`started` false) a body performs its
     * work. When resumed, it checks the passed result for failure and finishes. `outcome` defaults
     * to Unit, and bodies that own their reply deliver it through the bridge instead of returning
     * it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val argument = this.argument
        // Compared by identity with what each suspending call returns. A match means the call will
        // resume this continuation later.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Variant 0 runs an SQL operation with a flag read from a shared reference. An
            // SQLException, whether thrown at once or on resume, is rethrown only when the
            // ValueRef in `argument` holds no earlier throwable. Otherwise it is attached to that
            // throwable and the run ends normally.
            0 -> {
                val started = this.started
                val error: SQLException = if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        return outcome
                    } catch (e: SQLException) {
                        e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    try {
                        val operation = receiver as SqlOperation
                        // The flag is read from its reference at entry time. A later change to the
                        // reference does not affect this run.
                        val flag = (captured as FlagRef).element
                        this.started = true
                        if (operation.execute(flag, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: SQLException) {
                        e
                    }
                }
                // `argument` is a shared holder for an earlier throwable. If it is empty, this SQL
                // failure becomes the primary error.
                val previous = (argument as kotlin.jvm.internal.Ref.ObjectRef<*>).element as Throwable?
                if (previous == null) {
                    throw error
                }
                // When an earlier throwable exists, this SQL failure is attached to it as a
                // suppressed exception and not thrown. Other exception types are not caught in
                // this branch and propagate directly.
                ThrowableExtras.addSuppressed(previous, error)
                return outcome
            }
            // Variant 1 hands the scope and spec to the runner. It sets `outcome` to the suspended
            // marker without checking `runIn`'s return, so the run always waits for the runner to
            // resume this continuation.
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val runner = captured as ScopedRunner
                    val spec = argument as RunnerSpec?
                    this.started = true
                    runner.runIn(scope, spec, this)
                    outcome = suspended
                }
                return outcome
            }
            // Variant 2 runs a UI action built from the host, scope and action on the main
            // dispatcher's immediate variant. It finishes once that call returns or resumes.
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val dispatcher = MainDispatchers.dispatcher.immediate
                    val block = UiActionLambda(captured as UiHost?, scope, argument as UiAction?, null, 6)
                    this.started = true
                    if (CoroutineSupport.runWithContext(dispatcher, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 3 runs a store request inside a database transaction. It returns the
            // transaction's value unchanged on first entry or passes back the resumed result.
            3 -> {
                val scope = receiver as SqlConnectionScope?
                val started = this.started
                var value: Any?
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val database = AppDatabaseAccess.shared
                    val block = StoreTransactionLambda(scope, captured as StoreRequest?, argument as StoreOptions?, null, 0)
                    // `receiver` is cleared before suspending because the scope is already
                    // captured in the transaction block. The resume path does not need it.
                    this.receiver = null
                    this.started = true
                    value = database.inTransaction(block, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Variant 4 starts a dispatch through the owner's factory without waiting for its
            // return value. The run completes at once with Unit.
            4 -> {
                val scope = receiver as DispatchScope?
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val factory = (captured as DispatchOwner).factory
                    val request = argument as DispatchRequest?
                    this.receiver = null
                    this.started = true
                    factory.dispatch(scope, request)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 5 collects the panel flow with a collector bound to the state and
            // controller. The run finishes when the collection completes.
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val state = receiver as PanelState?
                    val flow = captured as PanelFlow
                    val controller = argument as PanelController?
                    val collector = PanelCollectorLambda(state, controller, 6)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 6 records the scope on the controller before invoking the action with the
            // controller's state. The action can therefore rely on `activeScope` already being
            // set.
            6 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = receiver as PanelScope?
                    val controller = captured as PanelController
                    controller.activeScope = scope
                    val action = argument as SuspendFunction2
                    val state = controller.state
                    this.started = true
                    if (action.invoke(state, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 7 moves a staged file into place and then runs a commit step. If the commit
            // fails, the moved copy is deleted and the error is rethrown.
            7 -> {
                val destination = (captured as StagedFile).file
                val started = this.started
                val error: Throwable = if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        return outcome
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The move happens outside the try and before `started` is set. A move failure
                    // therefore propagates directly, with no cleanup attempted.
                    Files.move((receiver as StagedFile).file.toPath(), destination.toPath())
                    try {
                        val step = argument as CommitStep
                        this.started = true
                        if (step.commit(this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The commit failed: remove the moved file before rethrowing.
                try {
                    // A failed delete does not replace the commit error. It is attached to that
                    // error as a suppressed exception.
                    FileOps.deleteTree(destination)
                } catch (e: IOException) {
                    ThrowableExtras.addSuppressed(error, e)
                }
                throw error
            }
            8 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val action = captured as SuspendFunction2
                    val value = ContextualValue(argument as ScopeValue?, scope.scopeContext())
                    this.started = true
                    if (action.invoke(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 9 deletes a snapshot's directory and its database row as one unit: the
            // directory is set aside, the row is deleted, and the aside copy is then removed. If
            // any step fails, the directory is put back before the error is rethrown.
            9 -> {
                val snapshot = argument as Snapshot
                val started = this.started
                val staged: File?
                val directory: File
                val error: Throwable = run failed@{
                    val value: Any?
                    if (started) {
                        if (!started) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On a resume, the staged copy and the original path come from the fields
                        // saved before the database call suspended.
                        staged = captured as File?
                        directory = receiver as File
                        value = try {
                            CoroutineSupport.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        directory = SnapshotStore.layout().locate(snapshot.id).directory
                        // Move the directory aside first so it can be restored if the database delete fails.
                        if (!directory.exists()) {
                            staged = null
                        } else {
                            val parentFile = directory.parentFile
                            // A directory without a parent cannot get a sibling staging path, so
                            // `Failures.illegalArgument` is called for this case.
                            if (parentFile == null) {
                                Failures.illegalArgument("Required value was null.")
                                return null
                            }
                            // The staging name is hidden and unique in the same parent. For
                            // example, directory "abc" becomes ".abc.delete-" followed by a random
                            // UUID. Keeping it in the same parent lets it be moved back if needed.
                            val stagedDirectory = FileUtils.childFile(parentFile, "." + directory.name + ".delete-" + UUID.randomUUID())
                            staged = stagedDirectory
                            Files.move(directory.toPath(), stagedDirectory.toPath())
                        }
                        value = try {
                            val dao = AppDatabaseAccess.shared.snapshotDao()
                            val snapshots = arrayOf(snapshot)
                            // Saved before the suspending delete, because the local variables are
                            // gone when the run resumes.
                            this.receiver = directory
                            this.captured = staged
                            this.started = true
                            val database = dao.database
                            val deleted = DbSupport.performSuspending(this, SnapshotDaoLambda(dao, snapshots, null, 0), database, false, true)
                            if (deleted === suspended) {
                                return suspended
                            }
                            deleted
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    // The database result must be a Number. Any other value throws here and takes
                    // the rollback path.
                    try {
                        (value as Number).toInt()
                    } catch (e: Throwable) {
                        return@failed e
                    }
                    // The row is already gone at this point. A failure to remove the staged copy
                    // is only logged, and the run still succeeds.
                    if (staged != null && staged.exists() && !FileUtils.deleteRecursively(staged)) {
                        DiagnosticLog.warn(arrayOf<Any?>("\u65e0\u6cd5\u6e05\u7406\u5df2\u5220\u9664\u5feb\u7167\u76ee\u5f55",
                                staged.absolutePath),
                            "li.gkd.app.snapshot.SnapshotStore.finishDeletion(SnapshotStore.kt:331)",
                            "SnapshotStore.kt")
                    }
                    return outcome
                }
                // Rollback is needed only when the directory was actually moved aside.
                if (staged != null) {
                    // `Files.move` without options fails if the target exists, so anything now at
                    // the original path must be removed first. If that removal fails, the staged
                    // copy is left in place and the failure is recorded on the error.
                    if (directory.exists() && !FileUtils.deleteRecursively(directory)) {
                        ThrowableExtras.addSuppressed(error, IOException("Cannot delete directory during rollback: " + directory))
                    } else {
                        try {
                            Files.move(staged.toPath(), directory.toPath())
                        } catch (e: IOException) {
                            ThrowableExtras.addSuppressed(error, e)
                        }
                    }
                }
                throw error
            }
            // Variant 10 forwards the source flow into the sink within the given scope and returns
            // whatever the forward call produces.
            10 -> {
                val scope = receiver as FlowScope?
                val started = this.started
                var value: Any?
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val source = captured as SourceFlow?
                    val sink = argument as FlowSink?
                    this.receiver = null
                    this.started = true
                    value = FlowOps.forward(source, sink, scope, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Variant 11 runs the sync engine for the target. It passes true when the ValueRef in
            // `argument` is empty and false when it holds a value.
            11 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val engine = SyncEngine.INSTANCE
                    val scope = receiver as SqlConnectionScope?
                    val target = captured as SyncTarget?
                    val unset = (argument as kotlin.jvm.internal.Ref.ObjectRef<*>).element == null
                    this.started = true
                    if (engine.run(scope, target, unset, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 12 probes a source with a 5000 ms limit. Cancellation is always rethrown.
            // Any other Exception is reported through the function in `captured` and becomes a
            // result with a null probe. Errors that are not Exceptions propagate.
            12 -> {
                val source = receiver as String?
                val started = this.started
                val error: Exception = run failed@{
                    val value: Any? = if (started) {
                        if (!started) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            CoroutineSupport.throwOnFailure(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@failed e
                        }
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        try {
                            val block = ProbeLambda(argument as ProbeClient?, source, null, 8)
                            this.started = true
                            val probed = Timeouts.withTimeoutMillis(5000L, this, block)
                            if (probed === suspended) {
                                return suspended
                            }
                            probed
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            return@failed e
                        }
                    }
                    try {
                        // A successful probe pairs the source with the probe result. A wrong
                        // result type lands in the catch below and is reported like a probe
                        // failure.
                        val probeResult = value as ProbeResult?
                        return SourceProbe(source, probeResult)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                }
                val logger = captured as SuspendFunction2
                // Only the logging call's side effect is used here; the caller still gets a result
                // naming the source.
                logger.invoke("Multi-source probe failed: " + LogText.describe(source), error)
                return SourceProbe(source, null)
            }
            // Variant 13 fetches a release for one channel. A success returns a result holding the
            // release. An Exception notifies the listener and returns a result holding the
            // failure. Cancellation is handled separately below.
            13 -> {
                val listener = argument as ChannelFailureListener
                val channel = captured as UpdateChannel?
                val started = this.started
                val cancellation: CancellationException = run cancelled@{
                    val failure: Exception = run failed@{
                        val value: Any? = if (started) {
                            if (!started) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                result
                            } catch (e: CancellationException) {
                                return@cancelled e
                            } catch (e: Exception) {
                                return@failed e
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            try {
                                val source = receiver as ReleaseSource
                                this.started = true
                                val fetched = source.fetch(channel, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                                fetched
                            } catch (e: CancellationException) {
                                return@cancelled e
                            } catch (e: Exception) {
                                return@failed e
                            }
                        }
                        try {
                            val release = value as NewVersion?
                            return ChannelResult(release, null, 2)
                        } catch (e: CancellationException) {
                            return@cancelled e
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // The listener is told about the failure before the failure result is
                    // returned.
                    listener.onFailure(channel, failure)
                    return ChannelResult(null, failure, 1)
                }
                // A cancellation while this coroutine is still active (e.g. an inner timeout) counts as a failure.
                val context = this.context
                // If this coroutine's own context is no longer active, the cancellation belongs to
                // it and must propagate instead of being reported as a channel failure.
                if (!ContextChecks.isActive(context)) {
                    throw cancellation
                }
                listener.onFailure(channel, cancellation)
                return ChannelResult(null, cancellation, 1)
            }
            // Variant 14 builds a text report: a header, a blank line, then the collected engine
            // log. Any failure becomes a fixed prefix followed by the error message, or the class
            // name if the message is null. The caller always receives a string.
            14 -> {
                val started = this.started
                var report: Any? = run built@{
                    val error: Throwable = run failed@{
                        val header: String?
                        val value: Any?
                        if (started) {
                            if (!started) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            header = receiver as String?
                            value = try {
                                CoroutineSupport.throwOnFailure(result)
                                result
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            val source = argument as String?
                            value = try {
                                // A null source gets a fixed label, which is used both in the
                                // header and for the log collection.
                                val label = source ?: "\u624b\u52a8\u4e0a\u4f20"
                                header = AdRecordFormatter.buildRecord("engine-log", label, 0L, null, 12)
                                val collector = EngineLogCollector.INSTANCE
                                this.captured = null
                                // The header is kept in `receiver` so the resume path can join it
                                // with the collected log.
                                this.receiver = header
                                this.started = true
                                val collected = collector.collect(label, this)
                                if (collected === suspended) {
                                    return suspended
                                }
                                collected
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            // For example, header "H" and log "L" give "H\n\nL".
                            return@built header + "\n\n" + value
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // A failure is wrapped so the check below can tell it apart from a report
                    // string and replace it with a message.
                    ResultFailure(error)
                }
                val failure = ResultSupport.exceptionOrNull(report)
                if (failure != null) {
                    val message = failure.message
                    report = "\u62a5\u544a\u6784\u5efa\u5931\u8d25\uff1a" + (message ?: failure.javaClass.simpleName)
                }
                return report
            }
            // Variant 15 removes an entry identified by two strings and an index on the IO
            // dispatcher, then delivers a JSON reply under the callback id in `argument`.
            15 -> {
                val started = this.started
                val json: String = run done@{
                    val error: Throwable = run failed@{
                        val value: Any? = if (started) {
                            if (!started) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                result
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            try {
                                val entry = receiver as Triple<*, *, *>
                                val first = entry.first as String?
                                val second = entry.second as String?
                                val index = (entry.third as Number).toInt()
                                this.started = true
                                val removed = CoroutineSupport.runWithContext(IoDispatcher.INSTANCE, EntryRemoveLambda(first, second, index, null), this)
                                if (removed === suspended) {
                                    return suspended
                                }
                                removed
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            val entryResult = value as RuleSaveResult
                            if (entryResult is OkResult) {
                                return@done "{\"ok\":true}"
                            }
                            if (entryResult !is RuleError) {
                                // A result that is neither success nor failure throws inside this
                                // try. It is turned into the error JSON instead of escaping.
                                throw NoBranchMatchedError(0)
                            }
                            return@done "{\"ok\":false,\"error\":" + JsonUtil.quote(entryResult.message) + "}"
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // A thrown error with no message falls back to a fixed text, so the "error"
                    // value is always a quoted string.
                    val message = error.message
                    TextJoin.join("{\"ok\":false,\"error\":",
                        JsonUtil.quote(message ?: "\u5220\u9664\u5f02\u5e38"), "}")
                }
                val bridge = captured as WebUiBridge
                val callbackId = argument as String?
                bridge.deliver(callbackId, json)
                return outcome
            }
            // Variant 16 saves a draft on the IO dispatcher. A success reply includes the saved
            // name, for example {"ok":true,"name":"n"}.
            16 -> {
                val started = this.started
                val json: String = run done@{
                    val error: Throwable = run failed@{
                        val value: Any? = if (started) {
                            if (!started) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                result
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            try {
                                val draft = receiver as RuleRequest
                                this.started = true
                                val saved = CoroutineSupport.runWithContext(IoDispatcher.INSTANCE, RuleSaveCoroutine(draft, null), this)
                                if (saved === suspended) {
                                    return suspended
                                }
                                saved
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            val entryResult = value as RuleSaveResult
                            if (entryResult is OkResult) {
                                return@done "{\"ok\":true,\"name\":" + JsonUtil.quote(entryResult.name) + "}"
                            }
                            if (entryResult !is RuleError) {
                                throw NoBranchMatchedError(0)
                            }
                            return@done "{\"ok\":false,\"error\":" + JsonUtil.quote(entryResult.message) + "}"
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    val message = error.message
                    TextJoin.join("{\"ok\":false,\"error\":",
                        JsonUtil.quote(message ?: "\u4fdd\u5b58\u5f02\u5e38"), "}")
                }
                val bridge = captured as WebUiBridge
                val callbackId = argument as String?
                bridge.deliver(callbackId, json)
                return outcome
            }
            // Variant 17 has a longer body, kept in its own method.
            17 -> return buildUpdateJson(result)
            // Variant 18 submits an issue draft on the IO dispatcher. A success reply carries the
            // number unquoted and the URL. A failure reply carries the error and a fallback URL,
            // or JSON null when there is none.
            18 -> {
                val started = this.started
                val json: String = run done@{
                    val error: Throwable = run failed@{
                        val value: Any? = if (started) {
                            if (!started) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                result
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            try {
                                val dispatcher = IoDispatcher.INSTANCE
                                val block = IssueSubmitLambda(argument as FeedbackInput?, null, 12)
                                this.started = true
                                val submitted = CoroutineSupport.runWithContext(dispatcher, block, this)
                                if (submitted === suspended) {
                                    return suspended
                                }
                                submitted
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            val submitResult = value as SubmitResult
                            if (submitResult is SubmitSuccess) {
                                val number = submitResult.number
                                return@done "{\"ok\":true,\"number\":" + number + ",\"url\":" + JsonUtil.quote(submitResult.url) + "}"
                            }
                            if (submitResult !is SubmitFailure) {
                                throw NoBranchMatchedError(0)
                            }
                            val errorJson = JsonUtil.quote(submitResult.error)
                            val fallbackUrl = submitResult.fallbackUrl
                            return@done "{\"ok\":false,\"error\":" + errorJson + ",\"fallbackUrl\":" +
                                (if (fallbackUrl != null) JsonUtil.quote(fallbackUrl) else "null") + "}"
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    val message = error.message
                    TextJoin.join("{\"ok\":false,\"error\":",
                        JsonUtil.quote(message ?: "\u63d0\u4ea4\u5f02\u5e38"), "}")
                }
                // In this variant the bridge is in `receiver` and the callback id in `captured`,
                // unlike variants 15 and 16, because `create` copies this instance's fields for
                // it.
                val bridge = receiver as WebUiBridge
                val callbackId = captured as String?
                bridge.deliver(callbackId, json)
                return outcome
            }
            else -> {
                val started = this.started
                val json: String? = run done@{
                    val error: Throwable = run failed@{
                        val value: Any? = if (started) {
                            if (!started) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                CoroutineSupport.throwOnFailure(result)
                                result
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(result)
                            try {
                                val request = receiver as OperationRequest
                                val id = request.id
                                val name = request.name
                                val count = request.count
                                val payload = request.payload
                                val flags = request.flags
                                this.started = true
                                val produced = CoroutineSupport.runWithContext(IoDispatcher.INSTANCE,
                                    OperationLambda(payload, flags, id, count, name, null), this)
                                if (produced === suspended) {
                                    return suspended
                                }
                                produced
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            // The operation's string is passed through without wrapping. A
                            // non-string value fails the cast and becomes the error JSON.
                            return@done value as String?
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // A thrown error with no message falls back to a fixed text in the error JSON.
                    val message = error.message
                    TextJoin.join("{\"ok\":false,\"error\":",
                        JsonUtil.quote(message ?: "\u64cd\u4f5c\u5f02\u5e38"), "}")
                }
                val bridge = captured as WebUiBridge
                val callbackId = argument as String?
                bridge.deliver(callbackId, json)
                return outcome
            }
        }
    }
}
