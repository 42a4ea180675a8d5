/*
 * Handles an Expect request header before the body is read. Nothing is done unless the header is
 * present, the version is not sp1.g and a body is announced. Any expectation other than
 * 100-continue is answered with fr1.D, while 100-continue writes an interim response to output.
 */
package unnamed

import java.util.Locale
import kotlin.reflect.typeOf

internal suspend fun Expect100ContinueHandler(
    call: v00,
    output: t00,
) {
    val request = call.q
    val version = vd4.t(rl0.u(request))
    val expectHeader = request.c().p("Expect")?.lowercase(Locale.ROOT)
    val contentLength = request.c().p("Content-Length")?.toLong()
    // A body is announced by any Transfer-Encoding header or by a Content-Length above zero; for
    // example, Content-Length: 0 counts as no body.
    val includeBody =
        request.c().p("Transfer-Encoding") != null ||
            contentLength != null && contentLength > 0
    if (expectHeader == null || version == sp1.g || !includeBody) {
        return
    }
    if (expectHeader != "100-continue") {
        val kotlinType =
            try {
                typeOf<fr1>()
            } catch (e: Throwable) {
                null
            }
        call.i(fr1.D, dk5(fr1::class, false, kotlinType))
        return
    }
    nu4.u(output.c(), "HTTP/1.1 100 Continue\r\n\r\n")
    yv.s(output)
    output.e()
}
