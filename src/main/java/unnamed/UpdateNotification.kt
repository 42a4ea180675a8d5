/*
 * The notification of the update download: its progress while the APK comes in (posted at most
 * every 500 ms, and when the percent changes), then "ready", which a tap installs. text, percent and
 * lastPostAt are what was last posted; the download resets them when it stops.
 */
package unnamed

import java.io.File

object UpdateNotification {
    @JvmField
    val notificationId: Byte = 20

    @Volatile var text: String = ""
    @Volatile var percent: Int = -1
    @Volatile var lastPostAt: Long = 0L

    private val key = NotificationKey(notificationId)

    fun showProgress(progress: DownloadProgress) {
        val now = System.currentTimeMillis()
        val percent = progress.percent()
        if (percent == this.percent && now - lastPostAt < 500L) return
        this.percent = percent
        lastPostAt = now
        text = if (percent >= 0) "$percent%（${progress.speed / 1024} KB/s）" else "${progress.downloaded / 1024} KB"
        post(ProgressNotification(key, NotificationChannelSpec.UPDATE, "正在下载更新", text, percent.takeIf { it >= 0 }, percent < 0, null, true))
    }

    fun showReady(file: File) {
        percent = 100
        lastPostAt = System.currentTimeMillis()
        text = "下载完成，点击安装"
        post(ProgressNotification(key, NotificationChannelSpec.UPDATE, "更新已就绪", text, null, false, file, false))
    }

    private fun post(notification: ProgressNotification) {
        NotificationChannelSpec.UPDATE.ensure(AppHolder.get())
        ForegroundNotifier.showProgressNotification(notification)
    }
}
