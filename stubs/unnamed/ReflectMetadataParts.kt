/*
 * Stand-in for the kotlinx-metadata and protobuf-lite pieces that kotlin-reflect's metadata files
 * name: enum codes, classifiers, nodes with flags, extensions, versions, and the two-int JVM
 * signature messages with their builder's bases (parsing hands on to kotlin-reflect's protobuf).
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream

/** A protobuf enum value with its wire code. */
interface CodedEnum {
    fun getCode(): Int
}

/** The companion of a metadata enum, told apart by a kind byte. */
class KindCompanion(@JvmField val kind: Byte)

/** A type's classifier: a class by name (ClassName) or a type parameter by id (TypeParameterId). */
abstract class SymbolRef

/** A metadata node (class, function, property, ...) with its flags. */
open class MetadataNode {
    @JvmField var flags = 0
}

/** A metadata extension; b gives its type. */
interface mb2 {
    fun b(): nb2
}

/** An extension type, keyed by the extension's class. */
data class nb2(@JvmField val klass: KClass<*>)

/** A version as numbers: major and minor are the first two, -1 when absent. */
abstract class VersionNumber(@JvmField val numbers: IntArray) {
    @JvmField val major = numbers.getOrElse(0) { -1 }
    @JvmField val minor = numbers.getOrElse(1) { -1 }
}

/** A message that declares extensions; DEFAULT is its default instance. */
class ProtoMessage {
    companion object {
        @JvmField val DEFAULT = ProtoMessage()
    }
}

enum class WireFieldType { INT32 }

/** An extension field of a message: its field number, wire type and value class. */
class FieldExtension(
    @JvmField val containing: Any?, @JvmField val defaultValue: Any?, @JvmField val number: Int,
    @JvmField val type: WireFieldType, @JvmField val valueClass: Class<*>,
)

object FieldExtensionFactory {
    @JvmStatic
    fun newExtension(containing: Any?, defaultValue: Any?, number: Int, type: WireFieldType, valueClass: Class<*>) =
        FieldExtension(containing, defaultValue, number, type, valueClass)
}

/** The bytes of fields a message didn't know; b appends another run. */
class UnknownFields(@JvmField val bytes: ByteArray) {
    fun b(other: UnknownFields) = if (other.bytes.isEmpty()) this else UnknownFields(bytes + other.bytes)

    companion object {
        @JvmField val EMPTY = UnknownFields(ByteArray(0))
    }
}

/** A message; a tells whether its required fields are set. */
interface u2 {
    fun a(): Boolean
}

/** A message builder. */
interface u23

/** A generated message, with its unknown fields (m). */
abstract class di1 : u2 {
    @JvmField var m = UnknownFields.EMPTY
}

/** A generated message's builder: e merges a message, d parses one, c builds it. */
abstract class yh1 : u23 {
    @JvmField var m = UnknownFields.EMPTY

    abstract fun e(message: di1): yh1

    abstract fun d(input: q90, registry: k41): yh1

    abstract fun c(): u2
}

/** The input a message is parsed from. */
class q90(input: java.io.InputStream) {
    @JvmField val coded: CodedInputStream = CodedInputStream.newInstance(input)
}

/** The registry of extensions a parse may meet. */
class k41

/** A parse that failed; m holds the message as far as it was read. */
class iz1(message: String?) : IOException(message) {
    @JvmField var m: Any? = null
}

class UninitializedMessageException : RuntimeException("Message was missing required fields.")

/** A message of two optional ints (o is field 1, p field 2), n marking which are set. */
abstract class IntPairMessage : di1() {
    @JvmField var n = 0
    @JvmField var o = 0
    @JvmField var p = 0

    override fun a() = true

    protected fun parse(input: q90) {
        val unknown = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(unknown, 64)
        try {
            while (true) {
                when (val tag = input.coded.readTag()) {
                    0 -> break
                    8 -> { o = input.coded.readInt32(); n = n or 1 }
                    16 -> { p = input.coded.readInt32(); n = n or 2 }
                    else -> if (!input.coded.skipField(tag, out)) break
                }
            }
        } catch (e: IOException) {
            throw iz1(e.message).also { it.m = this }
        } finally {
            out.flush()
            m = UnknownFields(unknown.toByteArray())
        }
    }
}

/** A JVM method signature message. */
class o62 : IntPairMessage {
    constructor(builder: OneOfBuilder?)
    constructor(input: q90) { parse(input) }

    companion object {
        @JvmField val s = o62(null as OneOfBuilder?)
    }
}

/** A JVM field signature message. */
class p62 : IntPairMessage {
    constructor(builder: OneOfBuilder?)
    constructor(input: q90) { parse(input) }

    companion object {
        @JvmField val s = p62(null as OneOfBuilder?)
    }
}

/** protobuf's SmallSortedMap as EntryIterator walks it: entries in a list, the overflow in a map. */
class SortedEntryMap {
    @JvmField val list = ArrayList<Map.Entry<Any?, Any?>>()
    @JvmField val hashMap = LinkedHashMap<Any?, Any?>()
    @JvmField var immutable = false

    fun checkMutable() {
        if (immutable) throw UnsupportedOperationException()
    }

    fun removeAt(index: Int): Any? = list.removeAt(index).value

    companion object {
        @JvmField var modCount = 0
    }
}

object SignatureFormatter {
    /** An annotation argument as "name = value". */
    @JvmField val ENTRY_FORMATTER: (Any?) -> String = { (it as Map.Entry<*, *>).let { e -> "${e.key} = ${e.value}" } }
}
