/*
 * RouteScore's serializer, in the form a generated one takes: the fields emaKbps, fails and
 * cooldownUntil are optional (0 when absent), updatedAt is required; decoding marks each field seen
 * in a mask and builds the score with RouteScore's mask constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object RouteScoreSerializer : KSerializer<RouteScore> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.RouteScore") {
        element("emaKbps", PrimitiveSerialDescriptor("emaKbps", PrimitiveKind.LONG), isOptional = true)
        element("fails", PrimitiveSerialDescriptor("fails", PrimitiveKind.INT), isOptional = true)
        element("cooldownUntil", PrimitiveSerialDescriptor("cooldownUntil", PrimitiveKind.LONG), isOptional = true)
        element("updatedAt", PrimitiveSerialDescriptor("updatedAt", PrimitiveKind.LONG))
    }

    fun descriptor(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): RouteScore = decoder.decodeStructure(descriptor) {
        var seen = 0
        var emaKbps = 0L
        var fails = 0
        var cooldownUntil = 0L
        var updatedAt = 0L
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { emaKbps = decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { fails = decodeIntElement(descriptor, 1); seen = seen or 2 }
                2 -> { cooldownUntil = decodeLongElement(descriptor, 2); seen = seen or 4 }
                3 -> { updatedAt = decodeLongElement(descriptor, 3); seen = seen or 8 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        RouteScore(seen, fails, emaKbps, cooldownUntil, updatedAt)
    }

    override fun serialize(encoder: Encoder, value: RouteScore) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.emaKbps)
        encodeIntElement(descriptor, 1, value.fails)
        encodeLongElement(descriptor, 2, value.cooldownUntil)
        encodeLongElement(descriptor, 3, value.updatedAt)
    }
}
