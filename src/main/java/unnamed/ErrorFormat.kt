/*
 * Turns a download failure into the line the user reads: the first recognised cause in the chain
 * (name lookup, timeout, refused or reset connection, TLS, HTTP status, checksum, stall), else the
 * error's own message.
 */
package unnamed

import io.ktor.client.plugins.ResponseException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object ErrorFormat {
    @JvmStatic
    fun describe(error: Throwable): String {
        var cause: Throwable? = error
        var depth = 0
        while (cause != null && depth < 6) {
            when (cause) {
                is UnknownHostException -> return "下载失败：DNS 解析失败（无法解析下载源域名）"
                is SocketTimeoutException -> return "下载失败：连接下载源超时"
                is ConnectException -> return "下载失败：无法连接下载源"
                is SSLException -> return "下载失败：TLS 安全连接失败"
                is SocketException -> return "下载失败：连接被重置（网络链路中断）"
                is ResponseException -> return "下载失败：HTTP ${cause.response.status.value}（下载源返回异常状态）"
                is ChecksumMismatchException -> return "下载失败：安装包校验不一致（sha256 不符），已删除"
                is StalledTransferException -> return "下载失败：下载源长时间无数据"
                is SlowTransferException -> return "下载失败：下载源速度过慢"
            }
            cause = cause.cause
            depth++
        }
        return "下载失败：" + (error.message ?: error.javaClass.simpleName)
    }
}
