/*
 * The companions and generated serializers of three subscription records: SubscriptionRequest
 * (subsId), SubscriptionEnabledRequest (subsId, enabled) and BackupSubsItem (a subs_item row as a
 * backup holds it). Decoding records the elements seen in a mask, which the record's constructor
 * checks; encoding leaves out optional elements at their defaults unless the format asks for them.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class SubscriptionRequestCompanion {
    fun serializer(): KSerializer<SubscriptionRequest> = SubscriptionRequestSerializer
}

class SubscriptionEnabledRequestCompanion {
    fun serializer(): KSerializer<SubscriptionEnabledRequest> = SubscriptionEnabledRequestSerializer
}

class BackupSubsItemCompanion {
    fun serializer(): KSerializer<BackupSubsItem> = BackupSubsItemSerializer
}

/** Reads the elements of a structure: each index read, with its bit set in seen. */
private inline fun CompositeDecoder.readElements(descriptor: SerialDescriptor, read: (Int) -> Unit): Int {
    var seen = 0
    while (true) {
        val index = decodeElementIndex(descriptor)
        if (index == CompositeDecoder.DECODE_DONE) return seen
        if (index >= descriptor.elementsCount) throw SerializationException("An unknown field for index $index")
        read(index)
        seen = seen or (1 shl index)
    }
}

object SubscriptionRequestSerializer : KSerializer<SubscriptionRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("li.gkd.app.subscription.SubscriptionRequest") {
        element<Long>("subsId")
    }

    override fun deserialize(decoder: Decoder): SubscriptionRequest = decoder.decodeStructure(descriptor) {
        var subsId = 0L
        val seen = readElements(descriptor) { subsId = decodeLongElement(descriptor, it) }
        SubscriptionRequest(seen, subsId)
    }

    override fun serialize(encoder: Encoder, value: SubscriptionRequest) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.subsId)
    }
}

object SubscriptionEnabledRequestSerializer : KSerializer<SubscriptionEnabledRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("li.gkd.app.subscription.SubscriptionEnabledRequest") {
        element<Long>("subsId")
        element<Boolean>("enabled")
    }

    override fun deserialize(decoder: Decoder): SubscriptionEnabledRequest = decoder.decodeStructure(descriptor) {
        var subsId = 0L
        var enabled = false
        val seen = readElements(descriptor) {
            if (it == 0) subsId = decodeLongElement(descriptor, 0) else enabled = decodeBooleanElement(descriptor, 1)
        }
        SubscriptionEnabledRequest(seen, subsId, enabled)
    }

    override fun serialize(encoder: Encoder, value: SubscriptionEnabledRequest) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.subsId)
        encodeBooleanElement(descriptor, 1, value.enabled)
    }
}

object BackupSubsItemSerializer : KSerializer<BackupSubsItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("li.gkd.app.backup.BackupSubsItem") {
        element<Long>("id")
        element<Long>("ctime")
        element<Long>("mtime")
        element<Boolean>("enable", isOptional = true)
        element<Boolean>("enableUpdate", isOptional = true)
        element<Int>("order")
        element("updateUrl", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BackupSubsItem = decoder.decodeStructure(descriptor) {
        val longs = LongArray(3)
        var enable = false
        var enableUpdate = true
        var order = 0
        var updateUrl: String? = null
        val seen = readElements(descriptor) {
            when (it) {
                0, 1, 2 -> longs[it] = decodeLongElement(descriptor, it)
                3 -> enable = decodeBooleanElement(descriptor, 3)
                4 -> enableUpdate = decodeBooleanElement(descriptor, 4)
                5 -> order = decodeIntElement(descriptor, 5)
                else -> updateUrl = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, updateUrl)
            }
        }
        BackupSubsItem(seen, longs[0], longs[1], longs[2], enable, enableUpdate, order, updateUrl)
    }

    override fun serialize(encoder: Encoder, value: BackupSubsItem) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.id)
        encodeLongElement(descriptor, 1, value.ctime)
        encodeLongElement(descriptor, 2, value.mtime)
        if (shouldEncodeElementDefault(descriptor, 3) || value.enable) encodeBooleanElement(descriptor, 3, value.enable)
        if (shouldEncodeElementDefault(descriptor, 4) || !value.enableUpdate) encodeBooleanElement(descriptor, 4, value.enableUpdate)
        encodeIntElement(descriptor, 5, value.order)
        if (shouldEncodeElementDefault(descriptor, 6) || value.updateUrl != null) {
            encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.updateUrl)
        }
    }
}
