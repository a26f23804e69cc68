/*
 * Converts LocationGeneralUpdate to and from kotlinx.serialization formats using thirteen nullable
 * elements, all marked optional. serialize walks the fields in index order and writes each one
 * when the D check on the descriptor returns true or the value is non-null. deserialize loops over
 * whatever indices the decoder reports and leaves null in any field it does not see, so it needs
 * no required-field check. The list field takes its serializer from
 * LocationGeneralUpdate.fieldSerializers in all three methods.
 */
package app.voice

import app.analytics.screen.nullableSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A single instance without per-call state; the descriptor is built once, when the object
 * initializes.
 */
object LocationGeneralUpdateSerializer : GeneratedSerializer<LocationGeneralUpdate> {
    /**
     * Element positions here set the index numbers used in serialize, deserialize and
     * childSerializers, from 0 for displayName to 12 for defaultLanguage. Every element is marked
     * optional, so an empty structure decodes to an instance whose fields are all null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.voice.LocationGeneralUpdate", this, 13).also {
        it.addElement("displayName", true)
        it.addElement("name", true)
        it.addElement("pageTitle", true)
        it.addElement("currency", true)
        it.addElement("country", true)
        it.addElement("timezone", true)
        it.addElement("locationStatus", true)
        it.addElement("callWaiterEnabled", true)
        it.addElement("showPausedItems", true)
        it.addElement("tipsEnabled", true)
        // Index 10 is the only element that is not a scalar; its serializer comes from slot 10 of
        // the companion's fieldSerializers.
        it.addElement("suggestedTipPercentages", true)
        it.addElement("allowCustomTip", true)
        it.addElement("defaultLanguage", true)
    }

    override fun serialize(encoder: Encoder, value: LocationGeneralUpdate) {
        val composite = encoder.beginStructure(descriptor)
        val companion = LocationGeneralUpdate.Companion
        // Every field follows the same rule: if the check returns true, the element is written
        // even when null; otherwise only a non-null value is written. For example, a null
        // displayName with a false check produces no displayName element.
        val encodeDisplayName = composite.D(descriptor)
        val displayName = value.displayName
        if (encodeDisplayName || displayName != null) {
            // StringSerializer is passed as non-nullable because encodeNullableSerializableElement
            // handles a null value itself.
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 0, serializer = StringSerializer, value = displayName)
        }
        val encodeName = composite.D(descriptor)
        val name = value.name
        if (encodeName || name != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer = StringSerializer, value = name)
        }
        val encodePageTitle = composite.D(descriptor)
        val pageTitle = value.pageTitle
        if (encodePageTitle || pageTitle != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer = StringSerializer, value = pageTitle)
        }
        val encodeCurrency = composite.D(descriptor)
        val currency = value.currency
        if (encodeCurrency || currency != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = StringSerializer, value = currency)
        }
        val encodeCountry = composite.D(descriptor)
        val country = value.country
        if (encodeCountry || country != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 4, serializer = StringSerializer, value = country)
        }
        val encodeTimezone = composite.D(descriptor)
        val timezone = value.timezone
        if (encodeTimezone || timezone != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 5, serializer = StringSerializer, value = timezone)
        }
        val encodeLocationStatus = composite.D(descriptor)
        val locationStatus = value.locationStatus
        if (encodeLocationStatus || locationStatus != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 6, serializer = StringSerializer, value = locationStatus)
        }
        // The Boolean? fields use the same nullable path as the strings, so false is still written
        // and null is skipped unless the check is true; LocationCompact, by contrast, treats false
        // as its default.
        val encodeCallWaiterEnabled = composite.D(descriptor)
        val callWaiterEnabled = value.callWaiterEnabled
        if (encodeCallWaiterEnabled || callWaiterEnabled != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 7, serializer = BooleanSerializer, value = callWaiterEnabled)
        }
        val encodeShowPausedItems = composite.D(descriptor)
        val showPausedItems = value.showPausedItems
        if (encodeShowPausedItems || showPausedItems != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 8, serializer = BooleanSerializer, value = showPausedItems)
        }
        val encodeTipsEnabled = composite.D(descriptor)
        val tipsEnabled = value.tipsEnabled
        if (encodeTipsEnabled || tipsEnabled != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 9, serializer = BooleanSerializer, value = tipsEnabled)
        }
        val encodeSuggestedTipPercentages = composite.D(descriptor)
        val suggestedTipPercentages = value.suggestedTipPercentages
        if (encodeSuggestedTipPercentages || suggestedTipPercentages != null) {
            // The slot is typed KSerializer<*>, so it is cast to KSerializer<List<*>> here, and
            // whatever is stored in slot 10 has to serialize a List.
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 10, serializer = LocationGeneralUpdate.fieldSerializers[10] as KSerializer<List<*>>, value = suggestedTipPercentages)
        }
        val encodeAllowCustomTip = composite.D(descriptor)
        val allowCustomTip = value.allowCustomTip
        if (encodeAllowCustomTip || allowCustomTip != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 11, serializer = BooleanSerializer, value = allowCustomTip)
        }
        // defaultLanguage is the last element, index 12, and endStructure must follow the final
        // element write.
        val encodeDefaultLanguage = composite.D(descriptor)
        val defaultLanguage = value.defaultLanguage
        if (encodeDefaultLanguage || defaultLanguage != null) {
            composite.encodeNullableSerializableElement(descriptor = descriptor, index = 12, serializer = StringSerializer, value = defaultLanguage)
        }
        composite.endStructure(descriptor = descriptor)
    }

    /**
     * Unlike the compact serializers, this method keeps no seen-bit mask, because no element is
     * required and every local starts at the null default.
     */
    override fun deserialize(decoder: Decoder): LocationGeneralUpdate {
        val composite = decoder.beginStructure(descriptor)
        // Read once per call; slot 10 must be non-null, because the index 10 branch applies !! to
        // it.
        val fieldSerializers = LocationGeneralUpdate.fieldSerializers
        var displayName: String? = null
        var name: String? = null
        var pageTitle: String? = null
        var currency: String? = null
        var country: String? = null
        var timezone: String? = null
        var locationStatus: String? = null
        // The flags start as null rather than false, so a missing flag stays distinct from an
        // explicit false.
        var callWaiterEnabled: Boolean? = null
        var showPausedItems: Boolean? = null
        var tipsEnabled: Boolean? = null
        // Holds whatever the slot 10 serializer decodes, cast back to List<*> after decoding.
        var suggestedTipPercentages: List<*>? = null
        var allowCustomTip: Boolean? = null
        var defaultLanguage: String? = null
        var shouldDecode = true
        // The loop ends only when decodeElementIndex returns -1; any other index outside 0..12
        // raises UnknownFieldException.
        while (shouldDecode) {
            val index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                // Each branch decodes with the matching serializer and passes the current value as
                // previousValue. A repeated scalar element replaces the earlier value, and an
                // explicit null in the input sets the field to null.
                0 -> displayName = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = StringSerializer,
                    previousValue = displayName,
                ) as String?
                1 -> name = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = StringSerializer,
                    previousValue = name,
                ) as String?
                2 -> pageTitle = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    deserializer = StringSerializer,
                    previousValue = pageTitle,
                ) as String?
                3 -> currency = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = StringSerializer,
                    previousValue = currency,
                ) as String?
                4 -> country = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    deserializer = StringSerializer,
                    previousValue = country,
                ) as String?
                5 -> timezone = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    deserializer = StringSerializer,
                    previousValue = timezone,
                ) as String?
                6 -> locationStatus = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    deserializer = StringSerializer,
                    previousValue = locationStatus,
                ) as String?
                7 -> callWaiterEnabled = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 7,
                    deserializer = BooleanSerializer,
                    previousValue = callWaiterEnabled,
                ) as Boolean?
                8 -> showPausedItems = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 8,
                    deserializer = BooleanSerializer,
                    previousValue = showPausedItems,
                ) as Boolean?
                9 -> tipsEnabled = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 9,
                    deserializer = BooleanSerializer,
                    previousValue = tipsEnabled,
                ) as Boolean?
                10 -> suggestedTipPercentages = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 10,
                    deserializer = fieldSerializers[10]!!,
                    previousValue = suggestedTipPercentages,
                ) as List<*>?
                11 -> allowCustomTip = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 11,
                    deserializer = BooleanSerializer,
                    previousValue = allowCustomTip,
                ) as Boolean?
                12 -> defaultLanguage = composite.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 12,
                    deserializer = StringSerializer,
                    previousValue = defaultLanguage,
                ) as String?
                -1 -> shouldDecode = false
                else -> throw UnknownFieldException(index)
            }
        }
        // Called once, after -1 ends the loop, to close the structure opened at the start of the
        // method.
        composite.endStructure(descriptor = descriptor)
        // Arguments are positional and follow the constructor order, which matches the index
        // order; fields never seen stay null, so input with only tipsEnabled true yields that flag
        // and twelve nulls.
        return LocationGeneralUpdate(displayName, name, pageTitle, currency, country, timezone, locationStatus, callWaiterEnabled, showPausedItems, tipsEnabled, suggestedTipPercentages, allowCustomTip, defaultLanguage)
    }

    /**
     * Entries follow descriptor index order, and each is wrapped as nullable to match the String?,
     * Boolean? and List<*>? properties, including the slot 10 serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val fieldSerializers = LocationGeneralUpdate.fieldSerializers
        return arrayOf(
            nullableSerializer(StringSerializer),
            nullableSerializer(StringSerializer),
            nullableSerializer(StringSerializer),
            nullableSerializer(StringSerializer),
            nullableSerializer(StringSerializer),
            nullableSerializer(StringSerializer),
            nullableSerializer(StringSerializer),
            nullableSerializer(BooleanSerializer),
            nullableSerializer(BooleanSerializer),
            nullableSerializer(BooleanSerializer),
            nullableSerializer(fieldSerializers[10]!!),
            nullableSerializer(BooleanSerializer),
            nullableSerializer(StringSerializer),
        )
    }
}
