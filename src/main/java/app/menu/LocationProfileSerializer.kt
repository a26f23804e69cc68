/*
 * A kotlinx.serialization codec for LocationProfile with nine nullable, optional elements. Each is
 * written only when it is non-null or when the format encodes defaults. The descriptor fixes the
 * element order, and childSerializers, serialize and deserialize must use the same index and the
 * same serializer for each element. settings is nested through LocationSettingsSerializer, and
 * working hours go through a map serializer held once in a private field. Decoding accepts
 * elements in any order and passes every collected value, null when absent, to the LocationProfile
 * constructor in element order.
 */
package app.menu

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for [LocationProfile]; null fields are only written when defaults are encoded. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LocationProfileSerializer : GeneratedSerializer<LocationProfile> {
    /**
     * Element indexes follow addElement order: name 0, domainName 1, address 2, phone 3, email 4,
     * active 5, timezone 6, settings 7, workingHours 8. Every element is optional, so input
     * lacking any of them still decodes.
     */
    override val descriptor: SerialDescriptor = run {
        val d = PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.LocationProfile", this, 9)
        d.addElement("name", true)
        d.addElement("domainName", true)
        d.addElement("address", true)
        d.addElement("phone", true)
        d.addElement("email", true)
        d.addElement("active", true)
        d.addElement("timezone", true)
        d.addElement("settings", true)
        d.addElement("workingHours", true)
        d
    }

    /**
     * workingHours uses workingHoursSerializer, the same serializer that serialize
     * and deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = workingHoursSerializer
        // Every index, including settings at 7, is wrapped in .nullable because each
        // LocationProfile field here can be null.
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable, StringSerializer.nullable, LocationSettingsSerializer.nullable, s.nullable)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Built once with the object and reused. Its shape is a map from string keys to lists of
     * string lists, for example a key mapped to [["x", "y"], ["z"]].
     */
    private val workingHoursSerializer: KSerializer<Map<String, List<List<String>>>> =
        MapSerializer(StringSerializer, ListSerializer(ListSerializer(StringSerializer)))

    /**
     * All nine elements follow the same rule. With defaults not encoded, a profile with only name
     * = "Main" set produces a single name field.
     */
    override fun serialize(encoder: Encoder, value: LocationProfile) {
        val output = encoder.beginStructure(descriptor)
        val s = workingHoursSerializer
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.domainName != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.domainName)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.address != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.address)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.phone != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.phone)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.email != null) output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.email)
        // active is a nullable Boolean, so false is written like any value and only null is
        // skipped.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.active != null) output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.active)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.timezone != null) output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.timezone)
        // settings is written as a nested value through LocationSettingsSerializer.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.settings != null) output.encodeNullableSerializableElement(descriptor, 7, LocationSettingsSerializer, value.settings)
        // Working hours go through s, which must handle a map from strings to lists of string
        // lists.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.workingHours != null) output.encodeNullableSerializableElement(descriptor, 8, s, value.workingHours)
        // endStructure closes the object after all nine checks, and skipped elements leave nothing
        // in the output.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LocationProfile {
        val input = decoder.beginStructure(descriptor)
        val s = workingHoursSerializer
        // Every holder starts as null, which becomes the field's value when its element is absent
        // from the input.
        var name: String? = null
        var domainName: String? = null
        var address: String? = null
        var phone: String? = null
        var email: String? = null
        var active: Boolean? = null
        var timezone: String? = null
        var settings: LocationSettings? = null
        // Holds working hours as a map from strings to lists of string lists, decoded with s.
        var wh: Map<String, List<List<String>>>? = null
        var idx: Int
        while (true) {
            // -1 means no elements remain and ends the loop. An index outside 0..8 throws
            // UnknownFieldException.
            idx = input.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> break
                0 -> { name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, name) }
                1 -> { domainName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, domainName) }
                2 -> { address = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, address) }
                3 -> { phone = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, phone) }
                4 -> { email = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, email) }
                5 -> { active = input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, active) }
                6 -> { timezone = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, timezone) }
                7 -> { settings = input.decodeNullableSerializableElement(descriptor, 7, LocationSettingsSerializer, settings) }
                8 -> { wh = input.decodeNullableSerializableElement(descriptor, 8, s, wh) }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)
        // Values go to the constructor by position, so this argument order must match the
        // LocationProfile parameter order from name through workingHours. No default is
        // substituted for absent elements; they stay null.
        return LocationProfile(
            name,
            domainName,
            address,
            phone,
            email,
            active,
            timezone,
            settings,
            wh,
        )
    }
}
