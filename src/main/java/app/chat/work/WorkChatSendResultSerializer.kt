/*
 * Converts WorkChatSendResult by handing the message element to WorkChatMessage's serializer and
 * the channel element to the nullable form of WorkChatChannel's serializer. Element 0 is message
 * and element 1 is channel in the descriptor, serialize, deserialize and childSerializers alike.
 * On write, values equal to their defaults are left out unless the format asks for them. On read,
 * an absent message becomes WorkChatMessage() and an absent channel stays null.
 */
package app.chat.work

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * [WorkChatSendResult] serializer — `channel` is nullable, so its child serializer
 * is the nullable form of the channel serializer.
 */
@OptIn(InternalSerializationApi::class)
public object WorkChatSendResultSerializer : GeneratedSerializer<WorkChatSendResult> {
    override public val descriptor:
        SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.chat.WorkChatSendResult") {
        element("message", WorkChatMessage.serializer().descriptor, isOptional = true)
        element("channel", WorkChatChannel.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * message is omitted when it equals a fresh WorkChatMessage(). A null channel is omitted as
     * well, but when defaults are requested it is written as an explicit null.
     */
    override public fun serialize(encoder:
        Encoder, value:
        WorkChatSendResult) { encoder.encodeStructure(descriptor) { if (shouldEncodeElementDefault(descriptor, 0) || value.message != WorkChatMessage()) encodeSerializableElement(descriptor, 0, WorkChatMessage.serializer(), value.message); if (shouldEncodeElementDefault(descriptor, 1) || value.channel != null) encodeNullableSerializableElement(descriptor, 1, WorkChatChannel.serializer(), value.channel) } }

    /**
     * The value decoded so far is passed back as the previous value, so a repeated key is decoded
     * with the earlier result in hand. Index -1 ends the loop, and any other unknown index throws
     * UnknownFieldException.
     */
    override public fun deserialize(decoder:
        Decoder): WorkChatSendResult = decoder.decodeStructure(descriptor) { var message : WorkChatMessage? = null; var channel : WorkChatChannel? = null; var done = false; while (!done) { val index = decodeElementIndex(descriptor); when (index) { -1 -> done = true; 0 -> message = decodeSerializableElement(descriptor, 0, WorkChatMessage.serializer(), message); 1 -> channel = decodeNullableSerializableElement(descriptor, 1, WorkChatChannel.serializer(), channel); else -> throw UnknownFieldException(index) } }; WorkChatSendResult(message = message ?: WorkChatMessage(), channel = channel)
    }

    override public fun childSerializers():
        Array<KSerializer<*>> = arrayOf(WorkChatMessage.serializer(), WorkChatChannel.serializer().nullable)

    override public fun typeParametersSerializers():
        Array<KSerializer<*>> = emptyArray() }
