/*
 * Converts VoiceCommand values to and from any kotlinx.serialization format as a structure of 49
 * named elements, of which only action is required. The descriptor fixes each element's name and
 * index, and childSerializers, deserialize and serialize all address elements by those same
 * indices, so every list in the file must keep the same order. Decoding reads elements in whatever
 * order the decoder yields them, keeps each in its own local, records which indices arrived in two
 * bitmasks, and passes values and masks to VoiceCommand's constructor. Encoding always writes
 * action and writes each optional element only when it is non-null or the format asks for
 * defaults. The list and map elements take their serializers from VoiceCommand.serializers at
 * their own index instead of naming one here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.voice

import app.analytics.screen.nullable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Singleton serializer implementing GeneratedSerializer, which adds childSerializers and
 * typeParametersSerializers to serialize and deserialize; the opt-in is needed because that
 * interface is marked as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object VoiceCommandSerializer : GeneratedSerializer<VoiceCommand> {
    /**
     * Serial name plus 49 elements; the count 49 given to the constructor must equal the number of
     * addElement calls, and the call order assigns the indices 0..48 that every method below
     * relies on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lanmevia.voice.VoiceCommand", VoiceCommandSerializer, 49).apply {
            // Index 0 and the only element marked non-optional; serialize writes it
            // unconditionally and deserialize reads it with decodeStringElement rather than as a
            // nullable element.
            addElement("action", isOptional = false)
            // From index 1 on, every element is optional, so the input may leave it out and the
            // matching local in deserialize then stays null.
            addElement("confirmation", isOptional = true)
            addElement("error", isOptional = true)
            addElement("answer", isOptional = true)
            addElement("featureName", isOptional = true)
            addElement("itemId", isOptional = true)
            addElement("itemName", isOptional = true)
            addElement("categoryName", isOptional = true)
            addElement("categoryId", isOptional = true)
            addElement("newPrice", isOptional = true)
            addElement("newStatus", isOptional = true)
            addElement("description", isOptional = true)
            addElement("tab", isOptional = true)
            addElement("newItemName", isOptional = true)
            addElement("newCategoryName", isOptional = true)
            addElement("targetCategoryId", isOptional = true)
            addElement("targetCategoryName", isOptional = true)
            addElement("orderNumber", isOptional = true)
            addElement("orderStatusUpdate", isOptional = true)
            addElement("quantity", isOptional = true)
            // Index 20, the first of the four elements (20, 21, 28, 35) whose serializer comes
            // from VoiceCommand.serializers rather than being named in this file.
            addElement("candidates", isOptional = true)
            addElement("locationCandidates", isOptional = true)
            addElement("locationId", isOptional = true)
            addElement("locationName", isOptional = true)
            addElement("serviceFeeValue", isOptional = true)
            addElement("serviceFeeType", isOptional = true)
            addElement("serviceFeeEnabled", isOptional = true)
            addElement("settingsTab", isOptional = true)
            addElement("workingHours", isOptional = true)
            addElement("phone", isOptional = true)
            addElement("email", isOptional = true)
            addElement("address", isOptional = true)
            // Index 32, the first element whose presence is tracked in seen1 instead of seen0.
            addElement("socialMedia", isOptional = true)
            addElement("locationGeneral", isOptional = true)
            addElement("trackingCode", isOptional = true)
            addElement("languages", isOptional = true)
            addElement("targetLanguage", isOptional = true)
            addElement("page", isOptional = true)
            addElement("intent", isOptional = true)
            addElement("target", isOptional = true)
            addElement("value", isOptional = true)
            addElement("confirm", isOptional = true)
            addElement("exceptionAction", isOptional = true)
            addElement("exceptionDate", isOptional = true)
            addElement("exceptionIsClosed", isOptional = true)
            addElement("exceptionTimeFrom", isOptional = true)
            addElement("exceptionTimeTo", isOptional = true)
            addElement("deviceCodeName", isOptional = true)
            // Index 48, the last element; its presence bit is 0x10000 in seen1.
            addElement("deviceCodeTargetPage", isOptional = true)
        }

    /**
     * Position i of the returned array must hold the serializer for element i, giving 49 entries
     * in descriptor order. Index 0 uses plain StringSerializer to match the required action
     * element, and every optional entry is passed through nullable. Entries 20, 21, 28 and 35 come
     * from VoiceCommand.serializers at the same position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Indexed by element position; only entries 20, 21, 28 and 35 are read here, each cast to
        // KSerializer<Any> so nullable can be applied, a cast the runtime does not check because
        // of type erasure.
        val serializers = VoiceCommand.serializers
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            OrderStatusUpdateSerializer.nullable,
            IntSerializer.nullable,
            (serializers[20] as KSerializer<Any>).nullable,
            (serializers[21] as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            (serializers[28] as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            SocialMediaSerializer.nullable,
            LocationGeneralUpdateSerializer.nullable,
            TrackingCodeSerializer.nullable,
            (serializers[35] as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * Reads one VoiceCommand from a structure: every element starts as null, each decoded element
     * overwrites its local and sets its presence bit, and once the decoder reports the end, the
     * masks and all 49 values go to the constructor.
     */
    override fun deserialize(decoder: Decoder): VoiceCommand {
        // Reads the property once into a local so the loop and the end call reuse the same
        // reference.
        val descriptor = descriptor
        // Opens the structure; every element read must come after this and before the matching
        // endStructure call after the loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Same array childSerializers uses; only the branches for indices 20, 21, 28 and 35 read
        // it.
        val serializers = VoiceCommand.serializers
        // Each local stays null when its element never arrives, including local0 for the required
        // action; the constructor receives it together with the masks that show which indices were
        // seen.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: Double? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        var local17: String? = null
        var local18: OrderStatusUpdate? = null
        var local19: Int? = null
        var local20: List<String>? = null
        var local21: List<LocationCompact>? = null
        var local22: String? = null
        var local23: String? = null
        var local24: Double? = null
        var local25: String? = null
        var local26: Boolean? = null
        var local27: String? = null
        var local28: Map<String, String>? = null
        var local29: String? = null
        var local30: String? = null
        var local31: String? = null
        var local32: SocialMedia? = null
        var local33: LocationGeneralUpdate? = null
        var local34: TrackingCode? = null
        var local35: List<String>? = null
        var local36: String? = null
        var local37: String? = null
        var local38: String? = null
        var local39: String? = null
        var local40: String? = null
        var local41: Boolean? = null
        var local42: String? = null
        var local43: String? = null
        var local44: Boolean? = null
        var local45: String? = null
        var local46: String? = null
        var local47: String? = null
        var local48: String? = null
        // Bitmasks of the elements present in the input: seen0 for elements 0..31, seen1 for 32..48
        var seen0 = 0
        var seen1 = 0
        var loop = true
        while (loop) {
            // The decoder yields indices in the order the input presents elements, so branches run
            // in any order and an index may come twice; a repeat overwrites the local, and setting
            // an already-set bit leaves the mask unchanged.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the library's DECODE_DONE marker and ends the loop; any index outside 0..48,
            // including the UNKNOWN_NAME marker -3, reaches the else branch and throws
            // UnknownFieldException carrying that index.
            when (index) {
                -1 -> loop = false
                // Element 0 is read as a non-null string and sets bit 0 (0x1) of seen0.
                0 -> {
                    local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    // Passing local1 as the previous value gives the decoder whatever was already
                    // decoded for this index, or null on the first occurrence; every branch below
                    // follows the same pattern with its own index, serializer and bit.
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    local7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    local8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    // Index 9 decodes a nullable Double; its bit is 1 shl 9 = 0x200, following the
                    // rule that index i sets 1 shl i in seen0 for i up to 31.
                    local9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, local9)
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    local10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, local10)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    local11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, local11)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    local12 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, local12)
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    local13 = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, local13)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    local14 = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, local14)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    local15 = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer, local15)
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    local16 = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, local16)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    local17 = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, local17)
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    // This element's serializer is named directly, unlike the list and map
                    // elements that index into serializers.
                    local18 = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, OrderStatusUpdateSerializer, local18)
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    local19 = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer, local19)
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    // Index 20 decodes with the entry at the same position of
                    // VoiceCommand.serializers, cast to the local's declared type; the cast is not
                    // checked at runtime, so the array entry decides what value is produced.
                    local20 = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, serializers[20] as KSerializer<List<String>>, local20)
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    local21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, serializers[21] as KSerializer<List<LocationCompact>>, local21)
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    local22 = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer, local22)
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    local23 = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer, local23)
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    local24 = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer, local24)
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    local25 = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, StringSerializer, local25)
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    local26 = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, BooleanSerializer, local26)
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    local27 = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, StringSerializer, local27)
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    // Index 28 follows the same pattern as 20 and 21, using entry 28 of
                    // serializers cast to the map type of local28.
                    local28 = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, serializers[28] as KSerializer<Map<String, String>>, local28)
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    local29 = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer, local29)
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    local30 = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, StringSerializer, local30)
                    seen0 = seen0 or 0x40000000
                }
                // Index 31 owns the sign bit: the literal 0x80000000 exceeds Int.MAX_VALUE, so
                // Kotlin types it as a Long, and toInt() turns it into -2147483648. With all of
                // 0..31 present, seen0 ends as -1.
                31 -> {
                    local31 = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, StringSerializer, local31)
                    seen0 = seen0 or 0x80000000.toInt()
                }
                // Index 32 restarts at bit 0 of seen1, so each index from 32 up sets 1 shl (index
                // - 32); for example, index 40 sets 1 shl 8 = 0x100.
                32 -> {
                    local32 = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, SocialMediaSerializer, local32)
                    seen1 = seen1 or 0x1
                }
                33 -> {
                    local33 = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, LocationGeneralUpdateSerializer, local33)
                    seen1 = seen1 or 0x2
                }
                34 -> {
                    local34 = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, TrackingCodeSerializer, local34)
                    seen1 = seen1 or 0x4
                }
                35 -> {
                    // Index 35 is the last element that takes its serializer from the serializers
                    // array.
                    local35 = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, serializers[35] as KSerializer<List<String>>, local35)
                    seen1 = seen1 or 0x8
                }
                36 -> {
                    local36 = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, StringSerializer, local36)
                    seen1 = seen1 or 0x10
                }
                37 -> {
                    local37 = compositeDecoder.decodeNullableSerializableElement(descriptor, 37, StringSerializer, local37)
                    seen1 = seen1 or 0x20
                }
                38 -> {
                    local38 = compositeDecoder.decodeNullableSerializableElement(descriptor, 38, StringSerializer, local38)
                    seen1 = seen1 or 0x40
                }
                39 -> {
                    local39 = compositeDecoder.decodeNullableSerializableElement(descriptor, 39, StringSerializer, local39)
                    seen1 = seen1 or 0x80
                }
                40 -> {
                    local40 = compositeDecoder.decodeNullableSerializableElement(descriptor, 40, StringSerializer, local40)
                    seen1 = seen1 or 0x100
                }
                41 -> {
                    local41 = compositeDecoder.decodeNullableSerializableElement(descriptor, 41, BooleanSerializer, local41)
                    seen1 = seen1 or 0x200
                }
                42 -> {
                    local42 = compositeDecoder.decodeNullableSerializableElement(descriptor, 42, StringSerializer, local42)
                    seen1 = seen1 or 0x400
                }
                43 -> {
                    local43 = compositeDecoder.decodeNullableSerializableElement(descriptor, 43, StringSerializer, local43)
                    seen1 = seen1 or 0x800
                }
                44 -> {
                    local44 = compositeDecoder.decodeNullableSerializableElement(descriptor, 44, BooleanSerializer, local44)
                    seen1 = seen1 or 0x1000
                }
                45 -> {
                    local45 = compositeDecoder.decodeNullableSerializableElement(descriptor, 45, StringSerializer, local45)
                    seen1 = seen1 or 0x2000
                }
                46 -> {
                    local46 = compositeDecoder.decodeNullableSerializableElement(descriptor, 46, StringSerializer, local46)
                    seen1 = seen1 or 0x4000
                }
                47 -> {
                    local47 = compositeDecoder.decodeNullableSerializableElement(descriptor, 47, StringSerializer, local47)
                    seen1 = seen1 or 0x8000
                }
                // Last index, bit 48 - 32 = 16 (0x10000); when all 17 elements 32..48 arrive,
                // seen1 equals 0x1FFFF.
                48 -> {
                    local48 = compositeDecoder.decodeNullableSerializableElement(descriptor, 48, StringSerializer, local48)
                    seen1 = seen1 or 0x10000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened at the start; it runs only after the loop has seen
        // DECODE_DONE.
        compositeDecoder.endStructure(descriptor)
        // Arguments are the two masks and then the 49 values in index order; swapping two locals
        // of the same type would still compile but would fill the wrong properties.
        return VoiceCommand(seen0, seen1, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22, local23, local24, local25, local26, local27, local28, local29, local30, local31, local32, local33, local34, local35, local36, local37, local38, local39, local40, local41, local42, local43, local44, local45, local46, local47, local48)
    }

    /**
     * Writes a VoiceCommand as a structure, emitting elements in ascending index order between
     * beginStructure and endStructure; formats that keep element order will show them in that
     * order.
     */
    override fun serialize(encoder: Encoder, value: VoiceCommand) {
        val descriptor = descriptor
        // Opens the structure; every element write below must come before the endStructure call at
        // the end.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Action is the one required element, so it is written with no default check.
        compositeEncoder.encodeStringElement(descriptor, 0, value.action)
        // Pattern for all 48 optional elements: write when the value is non-null, or when the
        // format's shouldEncodeElementDefault for that index returns true, which writes nulls
        // explicitly. With Json and encodeDefaults off, a command holding only action and answer
        // produces exactly two keys.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.confirmation != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.confirmation)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.error != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.error)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.answer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.answer)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.featureName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.featureName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.itemId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.itemId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.itemName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.itemName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.categoryName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.categoryName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.categoryId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.categoryId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.newPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer, value.newPrice)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.newStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.newStatus)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.description != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.description)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.tab != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.tab)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.newItemName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.newItemName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.newCategoryName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.newCategoryName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.targetCategoryId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.targetCategoryId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.targetCategoryName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.targetCategoryName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.orderNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.orderNumber)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.orderStatusUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, OrderStatusUpdateSerializer, value.orderStatusUpdate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.quantity != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, IntSerializer, value.quantity)
        }
        // Fetched here because index 20 is the first element that needs it; entries 20, 21, 28 and
        // 35 are used below.
        val serializers = VoiceCommand.serializers
        // Index 20 encodes with the array entry cast to the property's list type; as in
        // deserialize, the cast is not checked at runtime.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.candidates != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, serializers[20] as KSerializer<List<CandidateItem>>, value.candidates)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.locationCandidates != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 21, serializers[21] as KSerializer<List<LocationCandidate>>, value.locationCandidates)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || value.locationId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.locationId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || value.locationName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.locationName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || value.serviceFeeValue != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 24, DoubleSerializer, value.serviceFeeValue)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 25) || value.serviceFeeType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.serviceFeeType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 26) || value.serviceFeeEnabled != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 26, BooleanSerializer, value.serviceFeeEnabled)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 27) || value.settingsTab != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 27, StringSerializer, value.settingsTab)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 28) || value.workingHours != null) {
            // Index 28 encodes the map through entry 28 of serializers, the same position
            // childSerializers and deserialize use.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 28, serializers[28] as KSerializer<Map<String, DaySchedule>>, value.workingHours)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 29) || value.phone != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 29, StringSerializer, value.phone)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 30) || value.email != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 30, StringSerializer, value.email)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 31) || value.address != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 31, StringSerializer, value.address)
        }
        // Indices 32 to 34 use their own named serializers, wrapped in nullable encoding like the
        // string elements.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 32) || value.socialMedia != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 32, SocialMediaSerializer, value.socialMedia)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 33) || value.locationGeneral != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 33, LocationGeneralUpdateSerializer, value.locationGeneral)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 34) || value.trackingCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 34, TrackingCodeSerializer, value.trackingCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 35) || value.languages != null) {
            // Index 35, the last element encoded through the serializers array.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 35, serializers[35] as KSerializer<List<String>>, value.languages)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 36) || value.targetLanguage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 36, StringSerializer, value.targetLanguage)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 37) || value.page != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 37, StringSerializer, value.page)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 38) || value.intent != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 38, StringSerializer, value.intent)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 39) || value.target != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 39, StringSerializer, value.target)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 40) || value.value != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 40, StringSerializer, value.value)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 41) || value.confirm != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 41, BooleanSerializer, value.confirm)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 42) || value.exceptionAction != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 42, StringSerializer, value.exceptionAction)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 43) || value.exceptionDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 43, StringSerializer, value.exceptionDate)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 44) || value.exceptionIsClosed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 44, BooleanSerializer, value.exceptionIsClosed)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 45) || value.exceptionTimeFrom != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 45, StringSerializer, value.exceptionTimeFrom)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 46) || value.exceptionTimeTo != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 46, StringSerializer, value.exceptionTimeTo)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 47) || value.deviceCodeName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 47, StringSerializer, value.deviceCodeName)
        }
        // Last element, index 48; a new element would need a new descriptor entry and matching
        // code in childSerializers, deserialize and the constructor call, as well as here.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 48) || value.deviceCodeTargetPage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 48, StringSerializer, value.deviceCodeTargetPage)
        }
        // Closes the structure opened at the start of serialize, after all elements are written.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * VoiceCommand takes no type parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
