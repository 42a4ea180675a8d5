/* Writes a traced MatchOperation as {"name", "startedAt"} and reads it back, for a match trace's export. */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object MatchOperationSerializer : KSerializer<MatchOperation> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("li.gkd.app.matching.diagnostics.MatchOperation") {
        element<String>("name")
        element<Long>("startedAt")
    }

    override fun serialize(encoder: Encoder, value: MatchOperation) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeLongElement(descriptor, 1, value.startedAt)
        }
    }

    override fun deserialize(decoder: Decoder): MatchOperation = decoder.decodeStructure(descriptor) {
        var name = ""
        var startedAt = 0L
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> startedAt = decodeLongElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        MatchOperation(name, startedAt)
    }
}
