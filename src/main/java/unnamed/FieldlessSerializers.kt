/*
 * The serializers that the first commit's companion accessors and list wrappers hand out for
 * classes that no file gives (SerializerHolder's hk.a, SerializerHolderOne's SerializerOne,
 * ResourceHolderFactory's AlternateResult, ...). With no serial name or field known, each takes the
 * plainest form: an object with no fields, under the serializer's own name.
 */
package unnamed

import kotlinx.serialization.KSerializer

/** An object with no fields, serialized under [name]; reading one gives that one object. */
open class FieldlessSerializer(name: String) : KSerializer<Any> by q11("unnamed.$name", Any(), emptyArray())

object hk {
    @JvmField val a = FieldlessSerializer("hk")
}

object ue1 {
    @JvmField val a = FieldlessSerializer("ue1")
}

object SerializerOne : FieldlessSerializer("SerializerOne")
object SerializerTwo : FieldlessSerializer("SerializerTwo")
object LookupSerializer : FieldlessSerializer("LookupSerializer")
object StateSerializer : FieldlessSerializer("StateSerializer")
object DefaultSerializer : FieldlessSerializer("DefaultSerializer")
object EntrySerializer : FieldlessSerializer("EntrySerializer")
object NestedSerializerObject : FieldlessSerializer("NestedSerializerObject")

object ServiceSerializers {
    @JvmField val serializerLazy = lazy { FieldlessSerializer("ServiceSerializers") }
}

object AlternateResult {
    @JvmField val instance = FieldlessSerializer("AlternateResult")
}

object SharedResult {
    @JvmField val instance = FieldlessSerializer("SharedResult")
}

object DetailResult {
    @JvmField val instance = FieldlessSerializer("DetailResult")
}

object ExtendedResult {
    @JvmField val instance = FieldlessSerializer("ExtendedResult")
}

object FinalResult {
    @JvmField val instance = FieldlessSerializer("FinalResult")
}

object NodeReadSerializer : FieldlessSerializer("NodeReadSerializer")
object ElementSerializer : FieldlessSerializer("ElementSerializer")
object DefaultStorage : FieldlessSerializer("DefaultStorage")
object Providers : FieldlessSerializer("Providers")
object RecordSerializer : FieldlessSerializer("RecordSerializer")
object Holders : FieldlessSerializer("Holders")
object Factories : FieldlessSerializer("Factories")
object ConfigSerializer : FieldlessSerializer("ConfigSerializer")

object gt1 {
    @JvmField val a = FieldlessSerializer("gt1")
}
