/*
 * Maps WorkChatReadFrame to and from a kotlinx.serialization structure of four string elements,
 * leaving out empty ones on write and restoring them as empty strings on read. Indices 0 to 3
 * (type, channelId, sub, lastReadTs) are declared once in the descriptor. serialize, deserialize
 * and childSerializers then reuse them by number, so all must change together.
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

/** [WorkChatReadFrame] serializer. */
@OptIn(InternalSerializationApi::class)
public object WorkChatReadFrameSerializer : GeneratedSerializer<WorkChatReadFrame> {
    /**
     * Every element is optional, so a frame that carries only some keys, such as type and
     * channelId, still decodes.
     */
    override public val descriptor:
        SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.chat.WorkChatReadFrame") {
        element("type", serializer<String>().descriptor, isOptional = true)
        element("channelId", serializer<String>().descriptor, isOptional = true)
        element("sub", serializer<String>().descriptor, isOptional = true)
        element("lastReadTs", serializer<String>().descriptor, isOptional = true)
    }

    /**
     * Each field is written only if it is non-empty or the format asks to encode defaults. A frame
     * with only lastReadTs "5" set emits that single element.
     */
    override public fun serialize(encoder:
        Encoder, value:
        WorkChatReadFrame) { encoder.encodeStructure(descriptor) { if (shouldEncodeElementDefault(descriptor, 0) || value.type != "") encodeStringElement(descriptor, 0, value.type); if (shouldEncodeElementDefault(descriptor, 1) || value.channelId != "") encodeStringElement(descriptor, 1, value.channelId); if (shouldEncodeElementDefault(descriptor, 2) || value.sub != "") encodeStringElement(descriptor, 2, value.sub); if (shouldEncodeElementDefault(descriptor, 3) || value.lastReadTs != "") encodeStringElement(descriptor, 3, value.lastReadTs) } }

    /**
     * Reading loops on decodeElementIndex until -1, and each known index stores its string. A
     * repeated key overwrites the earlier value, and any other index raises UnknownFieldException.
     * Fields never seen fall back to "".
     */
    override public fun deserialize(decoder:
        Decoder): WorkChatReadFrame = decoder.decodeStructure(descriptor) { var type : String? = null; var channelId : String? = null; var sub : String? = null; var lastReadTs : String? = null; var done = false; while (!done) { val index = decodeElementIndex(descriptor); when (index) { -1 -> done = true; 0 -> type = decodeStringElement(descriptor, 0); 1 -> channelId = decodeStringElement(descriptor, 1); 2 -> sub = decodeStringElement(descriptor, 2); 3 -> lastReadTs = decodeStringElement(descriptor, 3); else -> throw UnknownFieldException(index) } }; WorkChatReadFrame(type = type ?: "", channelId = channelId ?: "", sub = sub ?: "", lastReadTs = lastReadTs ?: "")
    }

    /**
     * Lists one String serializer per element, in the descriptor's index order.
     */
    override public fun childSerializers():
        Array<KSerializer<*>> = arrayOf(serializer<String>(), serializer<String>(), serializer<String>(), serializer<String>())

    override public fun typeParametersSerializers():
        Array<KSerializer<*>> = emptyArray() }
