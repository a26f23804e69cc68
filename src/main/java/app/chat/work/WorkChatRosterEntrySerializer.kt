/*
 * Serializes WorkChatRosterEntry through kotlinx.serialization, dropping empty strings from output
 * and turning absent elements back into empty strings. The descriptor's order sets index 0 for
 * sub, 1 for name and 2 for role. serialize, deserialize and childSerializers refer to elements
 * only by those indices.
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

/** [WorkChatRosterEntry] serializer. */
@OptIn(InternalSerializationApi::class)
public object WorkChatRosterEntrySerializer : GeneratedSerializer<WorkChatRosterEntry> {
    /**
     * Optional elements let an entry with, say, only sub present decode without a missing-field
     * error.
     */
    override public val descriptor:
        SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.chat.WorkChatRosterEntry") {
        element("sub", serializer<String>().descriptor, isOptional = true)
        element("name", serializer<String>().descriptor, isOptional = true)
        element("role", serializer<String>().descriptor, isOptional = true)
    }

    /**
     * A format that encodes defaults gets all three fields, and otherwise only the non-empty ones
     * are written. With sub "u1", name "" and role "admin", only sub and role are emitted.
     */
    override public fun serialize(encoder:
        Encoder, value:
        WorkChatRosterEntry) { encoder.encodeStructure(descriptor) { if (shouldEncodeElementDefault(descriptor, 0) || value.sub != "") encodeStringElement(descriptor, 0, value.sub); if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") encodeStringElement(descriptor, 1, value.name); if (shouldEncodeElementDefault(descriptor, 2) || value.role != "") encodeStringElement(descriptor, 2, value.role) } }

    /**
     * Decoding stops at index -1 and throws UnknownFieldException on any index outside 0 to 2. The
     * null locals mark fields not yet seen, and they become "" when the entry is built.
     */
    override public fun deserialize(decoder:
        Decoder): WorkChatRosterEntry = decoder.decodeStructure(descriptor) { var sub : String? = null; var name : String? = null; var role : String? = null; var done = false; while (!done) { val index = decodeElementIndex(descriptor); when (index) { -1 -> done = true; 0 -> sub = decodeStringElement(descriptor, 0); 1 -> name = decodeStringElement(descriptor, 1); 2 -> role = decodeStringElement(descriptor, 2); else -> throw UnknownFieldException(index) } }; WorkChatRosterEntry(sub = sub ?: "", name = name ?: "", role = role ?: "")
    }

    override public fun childSerializers():
        Array<KSerializer<*>> = arrayOf(serializer<String>(), serializer<String>(), serializer<String>())

    /**
     * The class has no type parameters, so this array stays empty.
     */
    override public fun typeParametersSerializers():
        Array<KSerializer<*>> = emptyArray() }
