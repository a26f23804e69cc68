/*
 * Converts Reservation to and from an 18-element structure by hand, with each field addressed by a
 * fixed index from 0 to 17. The descriptor sets the names and order. childSerializers lists the
 * matching serializers in that same order, and serialize and deserialize use the same indices.
 * When writing, a field equal to its default is skipped unless the format asks for defaults. When
 * reading, a missing field gets the same default back. The defaults in serialize and deserialize
 * must therefore stay identical, or a skipped field would read back as a different value.
 */
package app.salon

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * GeneratedSerializer lives in kotlinx.serialization.internal, so using it needs the
 * InternalSerializationApi opt-in.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ReservationSerializer : GeneratedSerializer<Reservation> {
    /**
     * Every element is optional, so an input object with any subset of these keys, even none,
     * decodes without a missing-field error.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lanmevia.admin.salon.Reservation") {
        // Declaration order fixes the indices: id is 0, the nullable IDs are 1 to 7, start is 8
        // and updatedAt is 17. Inserting an element shifts every later index in childSerializers,
        // serialize and deserialize.
        element<String>("id", isOptional = true)
        element<String?>("locationId", isOptional = true); element<String?>("tableId", isOptional = true)
        element<String?>("hallId", isOptional = true); element<String?>("codeId", isOptional = true)
        element<String?>("tableLabel", isOptional = true); element<String?>("serviceItemId", isOptional = true)
        element<String?>("resourceId", isOptional = true)
        element<String>("start", isOptional = true)
        element<Int>("durationMinutes", isOptional = true)
        element<Int>("partySize", isOptional = true)
        element<String>("name", isOptional = true)
        element<String?>("phone", isOptional = true); element<String?>("comment", isOptional = true)
        element<String>("status", isOptional = true)
        element<String>("source", isOptional = true)
        element<String>("createdAt", isOptional = true)
        element<String>("updatedAt", isOptional = true)
    }

    /**
     * The entries follow the descriptor's index order, and a nullable serializer is used exactly
     * where the element is String? (indices 1 to 7, 12 and 13).
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable, String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    /**
     * Each element is written only when the format wants defaults encoded or the value differs
     * from the default that deserialize assumes. For example, with encodeDefaults off,
     * durationMinutes 120 leaves no key and 90 is written.
     */
    override fun serialize(encoder: Encoder, value: Reservation) {
        encoder.encodeStructure(descriptor) {
            // An empty id counts as the default, so a reservation with no id produces no id key.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != "") encodeStringElement(descriptor, 0, value.id)
            // Nullable fields default to null, so a null value is left out rather than written as
            // an explicit null unless defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 1) || value.locationId != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.locationId)
            if (shouldEncodeElementDefault(descriptor, 2) || value.tableId != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.tableId)
            if (shouldEncodeElementDefault(descriptor, 3) || value.hallId != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.hallId)
            if (shouldEncodeElementDefault(descriptor, 4) || value.codeId != null) encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.codeId)
            if (shouldEncodeElementDefault(descriptor, 5) || value.tableLabel != null) encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.tableLabel)
            if (shouldEncodeElementDefault(descriptor, 6) || value.serviceItemId != null) encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.serviceItemId)
            if (shouldEncodeElementDefault(descriptor, 7) || value.resourceId != null) encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.resourceId)
            if (shouldEncodeElementDefault(descriptor, 8) || value.start != "") encodeStringElement(descriptor, 8, value.start)
            if (shouldEncodeElementDefault(descriptor, 9) || value.durationMinutes != 120) encodeIntElement(descriptor, 9, value.durationMinutes)
            if (shouldEncodeElementDefault(descriptor, 10) || value.partySize != 1) encodeIntElement(descriptor, 10, value.partySize)
            if (shouldEncodeElementDefault(descriptor, 11) || value.name != "") encodeStringElement(descriptor, 11, value.name)
            if (shouldEncodeElementDefault(descriptor, 12) || value.phone != null) encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.phone)
            if (shouldEncodeElementDefault(descriptor, 13) || value.comment != null) encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.comment)
            // Because "pending" is the default, a reservation with status "confirmed" writes its
            // status, while a "pending" one drops it and gets it back on decode.
            if (shouldEncodeElementDefault(descriptor, 14) || value.status != "pending") encodeStringElement(descriptor, 14, value.status)
            // source "admin" is the default, so a reservation created with source "admin" and
            // encoded by a Json with encodeDefaults off carries no source key.
            if (shouldEncodeElementDefault(descriptor, 15) || value.source != "admin") encodeStringElement(descriptor, 15, value.source)
            if (shouldEncodeElementDefault(descriptor, 16) || value.createdAt != "") encodeStringElement(descriptor, 16, value.createdAt)
            if (shouldEncodeElementDefault(descriptor, 17) || value.updatedAt != "") encodeStringElement(descriptor, 17, value.updatedAt)
        }
    }

    /**
     * Each local starts at the value serialize treats as default. The loop fills in whichever
     * elements the decoder reports, and the Reservation is built once DECODE_DONE arrives.
     */
    override fun deserialize(decoder: Decoder): Reservation = decoder.decodeStructure(descriptor) {
        var id = ""; var locationId: String? = null; var tableId: String? = null
        var hallId: String? = null; var codeId: String? = null; var tableLabel: String? = null
        var serviceItemId: String? = null; var resourceId: String? = null; var start = ""
        var durationMinutes = 120; var partySize = 1; var name = ""; var phone: String? = null
        var comment: String? = null; var status = "pending"
        var source = "admin"; var createdAt = ""; var updatedAt = ""
        // Elements may come in any order. A key reported twice is assigned twice, so its later
        // value is the one kept.
        while (true) {
            // Any index other than 0 to 17 or DECODE_DONE ends decoding with
            // UnknownFieldException.
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeStringElement(descriptor, 0)
                // The current value is passed as the previous one, and an explicit null in the
                // input sets the field back to null.
                1 -> locationId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), locationId)
                2 -> tableId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), tableId)
                3 -> hallId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), hallId)
                4 -> codeId = decodeNullableSerializableElement(descriptor, 4, String.serializer(), codeId)
                5 -> tableLabel = decodeNullableSerializableElement(descriptor, 5, String.serializer(), tableLabel)
                6 -> serviceItemId = decodeNullableSerializableElement(descriptor, 6, String.serializer(), serviceItemId)
                7 -> resourceId = decodeNullableSerializableElement(descriptor, 7, String.serializer(), resourceId)
                8 -> start = decodeStringElement(descriptor, 8)
                9 -> durationMinutes = decodeIntElement(descriptor, 9)
                10 -> partySize = decodeIntElement(descriptor, 10)
                11 -> name = decodeStringElement(descriptor, 11)
                12 -> phone = decodeNullableSerializableElement(descriptor, 12, String.serializer(), phone)
                13 -> comment = decodeNullableSerializableElement(descriptor, 13, String.serializer(), comment)
                14 -> status = decodeStringElement(descriptor, 14)
                15 -> source = decodeStringElement(descriptor, 15)
                16 -> createdAt = decodeStringElement(descriptor, 16)
                17 -> updatedAt = decodeStringElement(descriptor, 17)
                else -> throw UnknownFieldException(i)
            }
        }
        // Arguments are positional, so they must follow Reservation's constructor parameter order,
        // not just the descriptor's order.
        Reservation(id, locationId, tableId, hallId, codeId, tableLabel, serviceItemId, resourceId, start, durationMinutes, partySize, name, phone, comment, status, source, createdAt, updatedAt)
    }
}
