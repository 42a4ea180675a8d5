/*
 * Keeps a download's DownloadRecord beside its file (<file>.dl, JSON) and the pause a range worker
 * takes after a failure before it takes the next range.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.File

object ChunkStore {
    @JvmField
    @Volatile
    var retryDelayMs: Long = 1500L

    private fun recordFile(file: File) = File(file.path + ".dl")

    @JvmStatic
    fun save(file: File, record: DownloadRecord) {
        val json = buildJsonObject {
            put("key", JsonPrimitive(record.key))
            put("mode", JsonPrimitive(record.mode))
            put("offset", JsonPrimitive(record.offset))
            put("size", JsonPrimitive(record.size))
            put("done", JsonArray(record.done.map { JsonPrimitive(it) }))
        }
        val target = recordFile(file)
        val temp = File(target.path + ".tmp")
        temp.writeText(json.toString())
        if (!temp.renameTo(target)) {
            target.writeText(json.toString())
            temp.delete()
        }
    }

    /** The saved record, or null when there is none or it can't be read. */
    @JvmStatic
    fun load(file: File): DownloadRecord? = try {
        val json = Json.parseToJsonElement(recordFile(file).readText()).jsonObject
        DownloadRecord(
            json["key"]!!.jsonPrimitive.content,
            json["mode"]!!.jsonPrimitive.content,
            json["offset"]!!.jsonPrimitive.long,
            json["size"]!!.jsonPrimitive.long,
            json["done"]!!.jsonArray.map { it.jsonPrimitive.boolean },
        )
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun clear(file: File) {
        recordFile(file).delete()
    }
}
