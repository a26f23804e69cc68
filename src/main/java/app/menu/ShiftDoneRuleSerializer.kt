/*
 * Converts ShiftDoneRule to and from a structure of three optional booleans: photo, note and
 * subtasks. deserialize accepts the fields in whatever order the input gives them. serialize
 * leaves out false values unless the encoder asks for defaults.
 */
package app.menu

import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ShiftDoneRuleSerializer : kotlinx.serialization.internal.GeneratedSerializer<ShiftDoneRule> {
    /**
     * addElement order sets element indices 0, 1 and 2, which must match the when branches in
     * deserialize and the indices used in serialize.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.ShiftDoneRule", this, 3).apply { addElement("photo", isOptional = true); addElement("note", isOptional = true); addElement("subtasks", isOptional = true) }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(Boolean.serializer(), Boolean.serializer(), Boolean.serializer())
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ShiftDoneRule {
        // Fields missing from the input stay false, so an empty object decodes to
        // ShiftDoneRule(false, false, false).
        val dec = decoder.beginStructure(descriptor); var f0 = false; var f1 = false; var f2 = false; var loop = true
        // A repeated key overwrites the earlier value, and any index outside 0 to 2 throws
        // UnknownFieldException.
        while (loop) { when (val idx = dec.decodeElementIndex(descriptor)) { kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> loop = false; 0 -> f0 = dec.decodeBooleanElement(descriptor, 0); 1 -> f1 = dec.decodeBooleanElement(descriptor, 1); 2 -> f2 = dec.decodeBooleanElement(descriptor, 2); else -> throw kotlinx.serialization.UnknownFieldException(idx) } }
        dec.endStructure(descriptor); return ShiftDoneRule(f0,f1,f2)
    }
    /**
     * When shouldEncodeElementDefault returns false, photo=true with the others false writes only
     * photo.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ShiftDoneRule) { val enc = encoder.beginStructure(descriptor); if (enc.shouldEncodeElementDefault(descriptor,0) || value.photo) enc.encodeBooleanElement(descriptor,0,value.photo); if (enc.shouldEncodeElementDefault(descriptor,1) || value.note) enc.encodeBooleanElement(descriptor,1,value.note); if (enc.shouldEncodeElementDefault(descriptor,2) || value.subtasks) enc.encodeBooleanElement(descriptor,2,value.subtasks); enc.endStructure(descriptor) }
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
