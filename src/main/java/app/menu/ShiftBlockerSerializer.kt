/*
 * Converts ShiftBlocker to and from any kotlinx.serialization format by hand. The descriptor
 * declares five optional string elements in constructor order, and both directions address fields
 * by those indices. Deserialize reads element indices until the decoder reports it is done, and
 * any field never seen becomes an empty string. Serialize writes a field only when it is non-empty
 * or the format asks for defaults. An encode followed by a decode therefore returns an equal
 * value.
 */
package app.menu

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShiftBlockerSerializer : GeneratedSerializer<ShiftBlocker> {
    /**
     * The serial name is the type name formats see; the true flag marks each element optional, so
     * absent keys do not fail decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.ShiftBlocker", this, 5).apply {
        addElement("kind", true); addElement("ref", true); addElement("note", true); addElement("setBy", true); addElement("setAt", true)
    }
    override fun deserialize(decoder: Decoder): ShiftBlocker {
        val d = decoder.beginStructure(descriptor)
        var kind: String? = null; var ref: String? = null; var note: String? = null; var setBy: String? = null; var setAt: String? = null
        var go = true
        // An index outside 0 to 4 throws UnknownFieldException, and a repeated key overwrites the
        // earlier value.
        while (go) { when (val i = d.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> go = false
            0 -> kind = d.decodeStringElement(descriptor, 0); 1 -> ref = d.decodeStringElement(descriptor, 1)
            2 -> note = d.decodeStringElement(descriptor, 2); 3 -> setBy = d.decodeStringElement(descriptor, 3)
            4 -> setAt = d.decodeStringElement(descriptor, 4); else -> throw UnknownFieldException(i)
        } }
        d.endStructure(descriptor)
        return ShiftBlocker(kind ?: "", ref ?: "", note ?: "", setBy ?: "", setAt ?: "")
    }
    override fun serialize(encoder: Encoder, value: ShiftBlocker) {
        val e = encoder.beginStructure(descriptor)
        // With Json's default settings an all-empty blocker encodes as {}.
        if (e.shouldEncodeElementDefault(descriptor, 0) || value.kind != "") e.encodeStringElement(descriptor, 0, value.kind)
        if (e.shouldEncodeElementDefault(descriptor, 1) || value.ref != "") e.encodeStringElement(descriptor, 1, value.ref)
        if (e.shouldEncodeElementDefault(descriptor, 2) || value.note != "") e.encodeStringElement(descriptor, 2, value.note)
        if (e.shouldEncodeElementDefault(descriptor, 3) || value.setBy != "") e.encodeStringElement(descriptor, 3, value.setBy)
        if (e.shouldEncodeElementDefault(descriptor, 4) || value.setAt != "") e.encodeStringElement(descriptor, 4, value.setAt)
        e.endStructure(descriptor)
    }
    /**
     * Element serializers, listed in the same order as the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
}
