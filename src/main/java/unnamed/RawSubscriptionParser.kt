/*
 * Reads a subscription from its text (JSON, or with lenient the JSON5 forms subscriptions are
 * published in: comments, unquoted keys, trailing commas) and writes it back as JSON; its apps are
 * read and written by RawAppSerializer. A text that lacks the id or name of the subscription or of
 * an app, or the key or name of a group, is refused with IllegalArgumentException.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object RawSubscriptionParser {
    @OptIn(ExperimentalSerializationApi::class)
    private val json5 = Json {
        isLenient = true
        allowComments = true
        allowTrailingComma = true
    }

    @JvmStatic
    fun parse(text: String, lenient: Boolean): Subscription {
        val root = if (lenient) json5.parseToJsonElement(doubleQuoted(text)) else Json.parseToJsonElement(text)
        require(root is JsonObject) { "subscription is not an object" }
        return Subscription(
            root.long("id") ?: throw IllegalArgumentException("subscription has no id"),
            root.string("name") ?: throw IllegalArgumentException("subscription has no name"),
            root.int("version") ?: 0,
            root.string("author"),
            root.string("updateUrl"),
            root.string("supportUri"),
            root.string("checkUpdateUrl"),
            root.array("globalGroups").map { parseItem(it.jsonObject) },
            root.array("categories"),
            root.array("apps").map { JsonDefaults.json.decodeFromJsonElement(RawAppSerializer.INSTANCE, it) as RuleSet },
        )
    }

    /** A JSON object written in the lenient forms. */
    @JvmStatic
    fun parseObject(text: String): JsonObject =
        json5.parseToJsonElement(doubleQuoted(text)) as? JsonObject ?: throw IllegalArgumentException("not an object")

    /**
     * The text with its single-quoted JSON5 strings written in double quotes (comments and
     * double-quoted strings are kept as they are), for the lenient JSON reader.
     */
    private fun doubleQuoted(text: String): String {
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c == '"' || c == '\'' -> {
                    out.append('"')
                    i++
                    while (i < text.length && text[i] != c) {
                        val d = text[i]
                        if (d == '\\' && i + 1 < text.length) {
                            val next = text[i + 1]
                            if (next == '\'') out.append('\'') else out.append(d).append(next)
                            i += 2
                            continue
                        }
                        if (d == '"') out.append("\\\"") else out.append(d)
                        i++
                    }
                    out.append('"')
                    i++
                }
                text.startsWith("//", i) -> {
                    val end = text.indexOf('\n', i).let { if (it < 0) text.length else it }
                    out.append(text, i, end)
                    i = end
                }
                text.startsWith("/*", i) -> {
                    val end = text.indexOf("*/", i + 2).let { if (it < 0) text.length else it + 2 }
                    out.append(text, i, end)
                    i = end
                }
                else -> {
                    out.append(c)
                    i++
                }
            }
        }
        return out.toString()
    }

    /** The parsing of a single group as a custom rule gives it: a global group. */
    @JvmStatic
    fun parseItem(o: JsonObject): RuleItem = RuleItem(
        o.int("key") ?: throw IllegalArgumentException("group has no key"),
        o.string("name") ?: throw IllegalArgumentException("group has no name"),
        rulesOf(o),
        o.long("fuseWindowMs"),
        o.int("fuseLimit"),
        o,
    )

    /** A group of an app. */
    @JvmStatic
    fun parseGroup(o: JsonObject): RuleGroup = RuleGroup(
        o.int("key") ?: throw IllegalArgumentException("group has no key"),
        o.string("name") ?: throw IllegalArgumentException("group has no name"),
        (o["dependencies"] as? JsonArray)?.map { it.jsonPrimitive.int },
        rulesOf(o),
        o.long("fuseWindowMs"),
        o.int("fuseLimit"),
        o,
    )

    /** rules may be one rule or a list of them; either way the group holds a list. */
    private fun rulesOf(o: JsonObject): List<JsonElement> = when (val rules = o["rules"]) {
        null, JsonNull -> emptyList()
        is JsonArray -> rules
        else -> listOf(rules)
    }

    @JvmStatic
    fun encode(s: Subscription): String = buildJsonObject {
        put("id", JsonPrimitive(s.id))
        put("name", JsonPrimitive(s.name))
        put("version", JsonPrimitive(s.version))
        s.author?.let { put("author", JsonPrimitive(it)) }
        s.updateUrl?.let { put("updateUrl", JsonPrimitive(it)) }
        s.supportUri?.let { put("supportUri", JsonPrimitive(it)) }
        s.checkUpdateUrl?.let { put("checkUpdateUrl", JsonPrimitive(it)) }
        put("globalGroups", JsonArray(s.items.map { encodeGroup(it.source, it.id, it.name, null) }))
        put("categories", JsonArray(s.categories.map { it as JsonElement }))
        put("apps", JsonArray(s.ruleSets.map { JsonDefaults.json.encodeToJsonElement(RawAppSerializer.INSTANCE, it) }))
    }.toString()

    @JvmStatic
    fun encodeGroup(source: JsonObject, key: Int, name: String, dependencies: List<Int>?): JsonObject =
        JsonObject(source.toMutableMap().apply {
            put("key", JsonPrimitive(key))
            put("name", JsonPrimitive(name))
            if (dependencies == null) remove("dependencies") else put("dependencies", JsonArray(dependencies.map { JsonPrimitive(it) }))
        })

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
    private fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull
    private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
    private fun JsonObject.array(key: String): List<JsonElement> = (this[key] as? JsonArray) ?: emptyList()
}

/** A group of an app as its JSON gives it (parseGroup), the groups' serializer of RawAppSerializer. */
object RuleGroupSerializer : kotlinx.serialization.KSerializer<RuleGroup> {
    override val descriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RuleGroup =
        RawSubscriptionParser.parseGroup(JsonObject.serializer().deserialize(decoder))

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RuleGroup) =
        JsonObject.serializer().serialize(encoder, RawSubscriptionParser.encodeGroup(value.source, value.id, value.name, value.dependencies))
}
