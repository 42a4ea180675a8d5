/*
 * The export of a diagnostics session's action records, a page at a time (ActionDispatcher's kind
 * 12 fills one): each record is encoded to JSON with its rule, condition selector and operation
 * rule replaced by indexes into the session's table of values (resolve), an input whose policy is
 * the session's default left without it, and large values moved to the attachment buffer. Sizes
 * are counted in bytes of the encoded JSON.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
class ConditionRecord(@JvmField val selector: String? = null)

@Serializable
class OperationRecord(@JvmField val rule: String? = null)

@Serializable
class InputRecord(@JvmField val policy: InputMode? = null)

/** One action of a session: the rule it ran, the condition it checked, the operation and the input it made. */
@Serializable
class ActionRecord(
    @JvmField val rule: String? = null,
    @JvmField val condition: ConditionRecord? = null,
    @JvmField val operation: OperationRecord? = null,
    @JvmField val input: InputRecord? = null,
)

/** An encoded record and its size. */
class Entry(@JvmField val element: JsonElement) {
    @JvmField val size: Long = element.toString().toByteArray().size.toLong()
}

class BatchList(@JvmField val entries: List<Entry>)

/** One page of the export: its entries, the values and attachments they introduce, and the size sent so far. */
class ExportPage(
    @JvmField val entries: BatchList,
    @JvmField val values: JsonArray,
    @JvmField val attachments: JsonArray?,
    @JvmField val totalSize: Long,
)

/** Values of a record longer than limit bytes, kept apart from the entries; size counts their bytes. */
class AttachmentBuffer(private val limit: Int) {
    @JvmField val items = ArrayList<JsonElement>()
    @JvmField var size = 0L

    /** The element with each long string value replaced by {"attachment": its index in items}. */
    fun extract(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { extract(it.value) })
        is JsonArray -> JsonArray(element.map { extract(it) })
        is JsonPrimitive -> if (element.isString && element.content.toByteArray().size > limit) {
            items.add(element)
            size += element.toString().toByteArray().size + 1
            JsonObject(mapOf("attachment" to JsonPrimitive(items.size - 1)))
        } else {
            element
        }
    }
}

/** The state of one export: the records left, the page being filled and the values table. */
class OperationSession(
    @JvmField val records: Iterator<ActionRecord>,
    @JvmField val attachments: AttachmentBuffer?,
    @JvmField val defaultPolicy: InputMode?,
) {
    @JvmField val resolvedValues = ArrayList<JsonElement>()
    @JvmField val batch = ArrayList<Entry>()
    @JvmField var pendingEntry: Entry? = null
    @JvmField var pendingSize = 0L
    @JvmField var totalSize = 0L
    @JvmField var baseSize = 0L
    @JvmField var acceptedValueCount = 0
    @JvmField var acceptedItemCount = 0
    private val indexes = HashMap<String, Int>()

    companion object {
        /** The index of value in the session's table, adding it (and its size to baseSize) when new; null for null. */
        @JvmStatic
        fun resolve(session: OperationSession, value: String?): JsonPrimitive? {
            if (value == null) {
                return null
            }
            val index = session.indexes.getOrPut(value) {
                val element = JsonPrimitive(value)
                session.resolvedValues.add(element)
                session.baseSize += element.toString().toByteArray().size + 1
                session.resolvedValues.size - 1
            }
            return JsonPrimitive(index)
        }
    }
}
