// UnknownFieldException is library-internal; generated serializers throw it as well.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elrenor.messages

import kotlinx.serialization.builtins.serializer

/**
 * Hand-written GeneratedSerializer for ScaleWeight, following the same index-driven decode loop
 * and default-skipping encode.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ScaleWeightSerializer : kotlinx.serialization.internal.GeneratedSerializer<ScaleWeight> {
    /**
     * Three optional elements at indices 0 grams, 1 stable and 2 unit; a missing key uses the
     * default.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanmevia.orders.elrenor.ScaleWeight", this, 3).apply {
            addElement("grams", true)
            addElement("stable", true)
            addElement("unit", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        Int.serializer(),
        Boolean.serializer(),
        String.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ScaleWeight {
        val dec = decoder.beginStructure(descriptor)
        var grams = 0
        var stable = false
        // Starts as null rather than a string so an absent unit can be told apart, then is
        // replaced by the empty default when the object is built.
        var unit: String? = null
        var seen0 = 0
        var done0 = false
        // Reads elements in input order until DECODE_DONE; an unknown index throws.
        while (!done0) when (val index = dec.decodeElementIndex(descriptor)) {
            kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> done0 = true
            0 -> { grams = dec.decodeIntElement(descriptor, 0); seen0 = seen0 or 1 }
            1 -> { stable = dec.decodeBooleanElement(descriptor, 1); seen0 = seen0 or 2 }
            2 -> { unit = dec.decodeStringElement(descriptor, 2); seen0 = seen0 or 4 }
            else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
        dec.endStructure(descriptor)
        // For example, {"grams":250} decodes to ScaleWeight(250, false, "").
        return ScaleWeight(
            grams,
            stable,
            unit ?: "")
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ScaleWeight) {
        val enc = encoder.beginStructure(descriptor)
        // Each field is written only if defaults are requested or it differs from 0, false or ""
        // respectively.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.grams != 0) enc.encodeIntElement(descriptor, 0, value.grams)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.stable != false) enc.encodeBooleanElement(descriptor, 1, value.stable)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.unit != "") enc.encodeStringElement(descriptor, 2, value.unit)
        enc.endStructure(descriptor)
    }

    /**
     * ScaleWeight is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
