/*
 * A released version of the app as an update channel describes it (latest.json, or a GitHub
 * release): name, code, tag, notes, publish time, APK url, its sha256 and size. attach records the
 * running build it was checked against. The companion's serializer reads and writes the JSON form
 * with the same field names; fields other than versionName, versionCode and url are optional.
 * mirrors are further download URLs of the APK; the web UI reads the release under the names
 * apkUrl, notes, apkSize and digest.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

data class NewVersion(
    val versionName: String,
    val versionCode: Int,
    val tag: String? = null,
    val body: String? = null,
    val publishedAt: String = "",
    val url: String,
    val sha256: String? = null,
    val fileSize: Long = 0L,
    val mirrors: List<String> = emptyList(),
) {
    val apkUrl: String get() = url
    val notes: String? get() = body
    val apkSize: Long get() = fileSize
    val digest: String? get() = sha256

    /** The running build this version was checked against. */
    @Volatile
    var checkedAgainst: String? = null
        private set

    fun attach(buildInfo: String) {
        checkedAgainst = buildInfo
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<NewVersion> = JsonForm
    }

    private object JsonForm : KSerializer<NewVersion> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.NewVersion")

        override fun deserialize(decoder: Decoder): NewVersion {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            fun text(name: String) = json[name]?.jsonPrimitive?.contentOrNull
            return NewVersion(
                versionName = text("versionName") ?: throw IllegalArgumentException("versionName missing"),
                versionCode = json["versionCode"]?.jsonPrimitive?.int ?: throw IllegalArgumentException("versionCode missing"),
                tag = text("tag"),
                body = text("body"),
                publishedAt = text("publishedAt") ?: "",
                url = text("url") ?: throw IllegalArgumentException("url missing"),
                sha256 = text("sha256"),
                fileSize = json["fileSize"]?.jsonPrimitive?.long ?: 0L,
                mirrors = json["mirrors"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList(),
            )
        }

        override fun serialize(encoder: Encoder, value: NewVersion) {
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("versionName", JsonPrimitive(value.versionName))
                put("versionCode", JsonPrimitive(value.versionCode))
                put("tag", value.tag?.let { JsonPrimitive(it) } ?: JsonNull)
                put("body", value.body?.let { JsonPrimitive(it) } ?: JsonNull)
                put("publishedAt", JsonPrimitive(value.publishedAt))
                put("url", JsonPrimitive(value.url))
                put("sha256", value.sha256?.let { JsonPrimitive(it) } ?: JsonNull)
                put("fileSize", JsonPrimitive(value.fileSize))
                put("mirrors", JsonArray(value.mirrors.map { JsonPrimitive(it) }))
            })
        }
    }
}
