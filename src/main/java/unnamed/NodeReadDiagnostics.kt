/*
 * What the node-read diagnostics (NodeReadMetric, NodeMetricSnapshot) rest on besides their own
 * files: the operations a metric counts (NodeReadOperation; no file gives one, so it has none),
 * the two records' companions and the snapshot's serializer, which reads and writes its reads,
 * caches and attributes with the element serializers NodeMetricSnapshot.properties holds.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

enum class NodeReadOperation {
    ;

    companion object {
        private val serializer = lazy(LazyThreadSafetyMode.PUBLICATION) { PermissionItemFactory(3).supply() }

        fun serializer(): KSerializer<*> = serializer.value as KSerializer<*>
    }
}

/** NodeReadMetric's companion object; nothing calls a member of it. */
class NodeReadMetricCompanion

/** NodeMetricSnapshot's companion object; nothing calls a member of it. */
class NodeMetricSnapshotCompanion

object NodeMetricSnapshotSerializer : KSerializer<NodeMetricSnapshot> {
    @Suppress("UNCHECKED_CAST")
    private fun child(index: Int) = NodeMetricSnapshot.properties[index].value as KSerializer<Any?>

    override val descriptor = buildClassSerialDescriptor("li.gkd.app.matching.diagnostics.NodeMetricSnapshot") {
        element("reads", child(0).descriptor)
        element("caches", child(1).descriptor)
        element<Long>("attributes")
    }

    override fun serialize(encoder: Encoder, value: NodeMetricSnapshot) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, child(0), value.reads)
        encodeSerializableElement(descriptor, 1, child(1), value.caches)
        encodeLongElement(descriptor, 2, value.attributes)
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var seen = 0
        var reads: List<*>? = null
        var caches: List<*>? = null
        var attributes = 0L
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> reads = decodeSerializableElement(descriptor, 0, child(0)) as List<*>
                1 -> caches = decodeSerializableElement(descriptor, 1, child(1)) as List<*>
                2 -> attributes = decodeLongElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> Logger.unknownIndex(index)
            }
            seen = seen or (1 shl index)
        }
        NodeMetricSnapshot(seen, reads, caches, attributes)
    }
}
