// UnknownFieldException is library-internal; generated serializers throw it as well.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elrenor.messages

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Hand-written GeneratedSerializer for PrintResponse. The descriptor fixes each field's index,
 * deserialize loops over the incoming indices, and serialize writes only fields that differ from
 * their defaults unless the encoder asks for defaults.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PrintResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<PrintResponse> {
    /**
     * Each element is marked optional (true), so a missing key falls back to its default rather
     * than failing; the order here sets indices 0 to 4, which deserialize and serialize use.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanmevia.orders.elrenor.PrintResponse", this, 5).apply {
            addElement("ok", true)
            addElement("deduped", true)
            addElement("queued", true)
            addElement("opId", true)
            addElement("bytes", true)
        }

    /**
     * Must list serializers in the same index order as the descriptor; only opId is nullable.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        Int.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PrintResponse {
        val dec = decoder.beginStructure(descriptor)
        var ok = false
        var deduped = false
        var queued = false
        var opId: String? = null
        var bytes = 0
        var seen0 = 0
        var done0 = false
        // Elements arrive in whatever order the input holds them, and the loop runs until
        // DECODE_DONE; any index outside 0 to 4 throws.
        while (!done0) when (val index = dec.decodeElementIndex(descriptor)) {
            kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done0 = true
            0 -> { ok = dec.decodeBooleanElement(descriptor, 0); seen0 = seen0 or 1 }
            1 -> { deduped = dec.decodeBooleanElement(descriptor, 1); seen0 = seen0 or 2 }
            2 -> { queued = dec.decodeBooleanElement(descriptor, 2); seen0 = seen0 or 4 }
            // The current opId is passed as the previous value for the decoder to update.
            3 -> { opId = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), opId); seen0 = seen0 or 8 }
            4 -> { bytes = dec.decodeIntElement(descriptor, 4); seen0 = seen0 or 16 }
            else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
        dec.endStructure(descriptor)
        // Fields never read keep their starting values, which match the class defaults; for
        // example {"ok":true} yields deduped=false, queued=false, opId=null, bytes=0.
        return PrintResponse(
            ok,
            deduped,
            queued,
            opId,
            bytes)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PrintResponse) {
        val enc = encoder.beginStructure(descriptor)
        // A field is written when the encoder wants defaults or the value differs from its
        // default; with defaults off, PrintResponse(ok=true, bytes=12) emits only ok and bytes.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.ok != false) enc.encodeBooleanElement(descriptor, 0, value.ok)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.deduped != false) enc.encodeBooleanElement(descriptor, 1, value.deduped)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.queued != false) enc.encodeBooleanElement(descriptor, 2, value.queued)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.opId != null) enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.opId)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.bytes != 0) enc.encodeIntElement(descriptor, 4, value.bytes)
        enc.endStructure(descriptor)
    }

    /**
     * PrintResponse has no type parameters, so there are none to report.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
