/*
 * Converts a WorkChatPreview to and from any kotlinx.serialization format, writing only fields
 * that carry a value and filling missing ones with empty strings. The descriptor fixes index 0 for
 * from and 1 for text. serialize, deserialize and childSerializers all address elements by those
 * same indices, so reordering one means reordering all.
 */
package app.chat.work

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

/**
 * [WorkChatPreview] serializer. Fields equal to their empty-string default are skipped
 * unless the format asks for defaults.
 */
@OptIn(InternalSerializationApi::class)
public object WorkChatPreviewSerializer : GeneratedSerializer<WorkChatPreview> {
    /**
     * Both elements are optional, so a decoder that checks for required fields accepts input
     * missing either key.
     */
    override public val descriptor:
        SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.chat.WorkChatPreview") {
        element("from", serializer<String>().descriptor, isOptional = true)
        element("text", serializer<String>().descriptor, isOptional = true)
    }

    /**
     * An empty field is skipped unless the format asks for defaults. With defaults off, from ""
     * and text "hi" write only text.
     */
    override public fun serialize(encoder:
        Encoder, value:
        WorkChatPreview) { encoder.encodeStructure(descriptor) { if (shouldEncodeElementDefault(descriptor, 0) || value.from != "") encodeStringElement(descriptor, 0, value.from); if (shouldEncodeElementDefault(descriptor, 1) || value.text != "") encodeStringElement(descriptor, 1, value.text) } }

    /**
     * Fields absent from the input stay null and become "", so an empty object yields
     * WorkChatPreview("", ""). Index -1 ends the loop, any unmapped index throws
     * UnknownFieldException, and a repeated key keeps its later value.
     */
    override public fun deserialize(decoder:
        Decoder): WorkChatPreview = decoder.decodeStructure(descriptor) { var from : String? = null; var text : String? = null; var done = false; while (!done) { val index = decodeElementIndex(descriptor); when (index) { -1 -> done = true; 0 -> from = decodeStringElement(descriptor, 0); 1 -> text = decodeStringElement(descriptor, 1); else -> throw UnknownFieldException(index) } }; WorkChatPreview(from = from ?: "", text = text ?: "")
    }

    override public fun childSerializers():
        Array<KSerializer<*>> = arrayOf(serializer<String>(), serializer<String>())

    override public fun typeParametersSerializers():
        Array<KSerializer<*>> = emptyArray() }
