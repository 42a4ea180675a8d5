/*
 * What a download has saved so it can go on after a break: its key (the version tag), the mode
 * ("single": one stream appended to the part file; "multi": ranges, with done flagging each range
 * written), the bytes a single stream has written, and the total size. copyOf is the data class's
 * copy with Kotlin's default mask: bit n keeps field n of the record.
 */
package unnamed

data class DownloadRecord(
    val key: String,
    val mode: String,
    val offset: Long,
    val size: Long,
    val done: List<Boolean>,
) {
    companion object {
        @JvmStatic
        fun copyOf(record: DownloadRecord, key: String?, mode: String?, offset: Long, size: Long, done: List<Boolean>?, mask: Int) =
            DownloadRecord(
                if (mask and 1 != 0) record.key else key!!,
                if (mask and 2 != 0) record.mode else mode!!,
                if (mask and 4 != 0) record.offset else offset,
                if (mask and 8 != 0) record.size else size,
                if (mask and 16 != 0) record.done else done!!,
            )
    }
}
