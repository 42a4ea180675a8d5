/*
 * Stand-ins for the pieces of ktor's default response validation (DefaultResponseValidation) that
 * MultiModeCoroutine's mode 1 runs, under the names the first commit gives them: the response and
 * its call, request and attributes as that code reads them, saving the call, reading its body, the
 * failures it throws, its attribute keys and its trace logger. Each hands on to ktor's client.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Url
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.slf4j.LoggerFactory

/** ktor's HttpResponse. */
class ResponseHandle(val response: HttpResponse) {
    fun call(): CallHandle = CallHandle(response.call)

    fun status(): StatusCode = StatusCode(response.status.value)
}

/** ktor's HttpStatusCode, by its code. */
class StatusCode(val code: Int)

/** ktor's HttpClientCall. */
open class CallHandle(@JvmField val call: HttpClientCall) {
    fun getAttributes(): CallAttributes = CallAttributes(call.attributes)

    fun request(): RequestHandle = RequestHandle(call.request)

    fun response(): ResponseHandle = ResponseHandle(call.response)
}

/** ktor's HttpRequest. */
class RequestHandle(val request: HttpRequest) {
    fun getUrl(): Url = request.url
}

/** ktor's Attributes of a call. */
@Suppress("UNCHECKED_CAST")
class CallAttributes(val attributes: Attributes) {
    fun getValue(key: AttributeKey<*>): Any? = attributes.getOrNull(key as AttributeKey<Any>)

    fun asMap(): Map<AttributeKey<*>, Any> = attributes.allKeys.associateWith { attributes[it as AttributeKey<Any>] }

    fun put(key: AttributeKey<*>, value: Any) {
        attributes.put(key as AttributeKey<Any>, value)
    }
}

/** ktor's logger as the validation uses it. */
class ValidationLogger(val logger: org.slf4j.Logger) {
    fun trace(message: String) = logger.trace(message)

    fun traceError(message: String, error: Throwable) = logger.trace(message, error)
}

/** The default validation's logger and the attribute that marks a call as validated. */
object DefaultValidation {
    @JvmField
    val logger = ValidationLogger(LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation"))

    @JvmField
    val marker = AttributeKey<Unit>("ValidateMark")
}

/** ktor's HttpClientCall.save, for a frame that passes its continuation; gives the saved call. */
object CallSaver {
    @JvmStatic
    fun save(call: CallHandle, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { CallHandle(call.call.save()) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** ktor's HttpResponse.bodyAsText, for a frame that passes its continuation. */
object BodyReader {
    @JvmStatic
    fun readText(response: ResponseHandle, charset: Charset, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { response.response.bodyAsText(charset) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** ktor's default charset of a body. */
object TextEncodings {
    @JvmField
    val defaultCharset: Charset = Charsets.UTF_8

    @JvmField
    val utf8: Charset = Charsets.UTF_8
}

/** ktor's MalformedInputException: a body that could not be decoded. */
typealias DecodingFailure = io.ktor.utils.io.charsets.MalformedInputException

/** ktor's ResponseException: a response the validation refused, with its body text. */
open class ResponseFailure(val handle: ResponseHandle, cachedText: String) : ResponseException(handle.response, cachedText)

/** ktor's redirect (kind 1), client (kind 0) and server (kind 2) response exceptions. */
class StatusFailure(handle: ResponseHandle, cachedText: String, val kind: Int) : ResponseFailure(handle, cachedText)

/** ktor's call helpers the validation and its callers use. */
object CallSupport {
    @JvmStatic
    fun isTraceEnabled(logger: ValidationLogger): Boolean = logger.logger.isTraceEnabled

    /** withContext(context, block) for a frame that passes its continuation. */
    @JvmStatic
    fun runIn(context: kotlin.coroutines.CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.runWithContext(context, block, continuation)
}
