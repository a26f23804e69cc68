/*
 * Converts LocationSettings to and from kotlinx.serialization's structured format by hand, using a
 * fixed table of 23 named optional elements. The descriptor fixes each field's index, and
 * childSerializers, serialize and deserialize all address fields by those same indices, so the
 * four lists must stay in the same order. serialize writes a field only when the D check on the
 * encoder passes or the field is non-null. deserialize rebuilds the object from whatever elements
 * arrive, plus a bitmask recording which ones did. suggestedTipPercentages is the only element
 * whose serializer comes from LocationSettings.childSerializers; the rest use built-in nullable
 * serializers or DeliveryConfigSerializer.
 */
package app.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Being an object, one instance serves every encode and decode; it holds no mutable state, since
 * all per-call values live in locals of serialize and deserialize.
 */
object LocationSettingsSerializer : GeneratedSerializer<LocationSettings> {
    /**
     * The count of 23 passed here must equal the number of addElement calls below. The descriptor
     * is built once, when the object is initialised.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lanmevia.admin.data.LocationSettings", this, 23).apply {
        // The true flag marks each element optional, so input that omits any of them still
        // decodes. The position of each call is that element's index, from currency at 0 to
        // deliveryConfig at 22.
        this.addElement("currency", true)
        this.addElement("timezone", true)
        this.addElement("country", true)
        this.addElement("defaultLanguage", true)
        this.addElement("serviceFeeEnabled", true)
        this.addElement("serviceFeePercent", true)
        this.addElement("serviceCharge", true)
        this.addElement("serviceChargeType", true)
        this.addElement("deliveryEnabled", true)
        this.addElement("pickupEnabled", true)
        this.addElement("dineInEnabled", true)
        this.addElement("reviewsEnabled", true)
        this.addElement("callWaiterEnabled", true)
        this.addElement("orderingDisabled", true)
        this.addElement("tipsEnabled", true)
        this.addElement("allowCustomTip", true)
        // Index 16 is the one element whose serializer is taken from
        // LocationSettings.childSerializers rather than a built-in one.
        this.addElement("suggestedTipPercentages", true)
        this.addElement("posServiceMode", true)
        this.addElement("businessType", true)
        this.addElement("showCategoryMenu", true)
        this.addElement("showPausedItems", true)
        this.addElement("showStoplistItems", true)
        // This is the last index, 22. An element appended after it would take index 23 and would
        // need matching entries in childSerializers, serialize and deserialize, plus a new mask
        // bit of 8388608.
        this.addElement("deliveryConfig", true)
    }

    /**
     * Returns one nullable serializer per descriptor index, in the same order, so array position i
     * must describe the same field as element i. Every entry is nullable because each field may be
     * absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // This local copy of the companion's array is read only at index 16.
        val childSerializers = LocationSettings.childSerializers
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            childSerializers[16].nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            DeliveryConfigSerializer.nullable
        )
    }

    /**
     * Writes the fields in index order between beginStructure and endStructure. Each field is
     * guarded the same way: it is written when output.D(descriptor) returns true or the value is
     * non-null. For example, with D false, a settings object holding only currency = "USD"
     * produces a single element at index 0 and nothing else.
     */
    override fun serialize(encoder: Encoder, value: LocationSettings) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val companion = LocationSettings.Companion
        // A null field is skipped entirely unless the D check passes, in which case an explicit
        // null is written at that index.
        if (output.D(descriptor) || value.currency != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.currency)
        }
        if (output.D(descriptor) || value.timezone != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.timezone)
        }
        if (output.D(descriptor) || value.country != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.country)
        }
        if (output.D(descriptor) || value.defaultLanguage != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.defaultLanguage)
        }
        if (output.D(descriptor) || value.serviceFeeEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.serviceFeeEnabled)
        }
        if (output.D(descriptor) || value.serviceFeePercent != null) {
            output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer, value.serviceFeePercent)
        }
        if (output.D(descriptor) || value.serviceCharge != null) {
            output.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer, value.serviceCharge)
        }
        if (output.D(descriptor) || value.serviceChargeType != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.serviceChargeType)
        }
        if (output.D(descriptor) || value.deliveryEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer, value.deliveryEnabled)
        }
        if (output.D(descriptor) || value.pickupEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.pickupEnabled)
        }
        if (output.D(descriptor) || value.dineInEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.dineInEnabled)
        }
        if (output.D(descriptor) || value.reviewsEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer, value.reviewsEnabled)
        }
        if (output.D(descriptor) || value.callWaiterEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, value.callWaiterEnabled)
        }
        if (output.D(descriptor) || value.orderingDisabled != null) {
            output.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer, value.orderingDisabled)
        }
        if (output.D(descriptor) || value.tipsEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer, value.tipsEnabled)
        }
        if (output.D(descriptor) || value.allowCustomTip != null) {
            output.encodeNullableSerializableElement(descriptor, 15, BooleanSerializer, value.allowCustomTip)
        }
        if (output.D(descriptor) || value.suggestedTipPercentages != null) {
            // Uses the same childSerializers[16] entry as childSerializers() and deserialize, so
            // the list is encoded and decoded by one serializer.
            output.encodeNullableSerializableElement(descriptor, 16, LocationSettings.childSerializers[16], value.suggestedTipPercentages)
        }
        if (output.D(descriptor) || value.posServiceMode != null) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.posServiceMode)
        }
        if (output.D(descriptor) || value.businessType != null) {
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.businessType)
        }
        if (output.D(descriptor) || value.showCategoryMenu != null) {
            output.encodeNullableSerializableElement(descriptor, 19, BooleanSerializer, value.showCategoryMenu)
        }
        if (output.D(descriptor) || value.showPausedItems != null) {
            output.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer, value.showPausedItems)
        }
        if (output.D(descriptor) || value.showStoplistItems != null) {
            output.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer, value.showStoplistItems)
        }
        if (output.D(descriptor) || value.deliveryConfig != null) {
            // DeliveryConfigSerializer writes the nested object. A null deliveryConfig is written
            // as null only when the D check passes.
            output.encodeNullableSerializableElement(descriptor, 22, DeliveryConfigSerializer, value.deliveryConfig)
        }
        // endStructure must follow the last element write to close the structure opened by
        // beginStructure.
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1, which is
     * CompositeDecoder.DECODE_DONE. It then builds LocationSettings from the collected locals.
     * Elements that never arrive keep their initial null, and the constructor receives seenMask as
     * seen1 alongside the values.
     */
    override fun deserialize(decoder: Decoder): LocationSettings {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = LocationSettings.childSerializers
        // Loop flag: it stays nonzero while more elements may follow and is set to 0 only when
        // index -1 arrives.
        var decoding = 1
        var currency: String? = null
        var timezone: String? = null
        var country: String? = null
        var defaultLanguage: String? = null
        var serviceFeeEnabled: Boolean? = null
        var serviceFeePercent: Double? = null
        var serviceCharge: Double? = null
        var serviceChargeType: String? = null
        var deliveryEnabled: Boolean? = null
        var pickupEnabled: Boolean? = null
        var dineInEnabled: Boolean? = null
        var reviewsEnabled: Boolean? = null
        var callWaiterEnabled: Boolean? = null
        var orderingDisabled: Boolean? = null
        var tipsEnabled: Boolean? = null
        var allowCustomTip: Boolean? = null
        var suggestedTipPercentages: List<*>? = null
        var posServiceMode: String? = null
        var businessType: String? = null
        var showCategoryMenu: Boolean? = null
        var showPausedItems: Boolean? = null
        var showStoplistItems: Boolean? = null
        var deliveryConfig: DeliveryConfig? = null
        // One bit per element index that was present in the input.
        var seenMask = 0
        // Bit i of seenMask equals 2 to the power i. An input holding only currency and
        // tipsEnabled leaves it at 1 or 16384, which is 16385. All 23 bits fit in one Int, with
        // the highest being 4194304.
        while (decoding != 0) {
            // The returned index points into the descriptor's element list, so the order of fields
            // in the input does not matter.
            val index = input.decodeElementIndex(descriptor)
            // Any index other than -1 and 0 to 22 throws UnknownFieldException, which ends the
            // decode without building an object.
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    // The current value is passed in as the previous value. If the key repeats,
                    // this branch runs again and the newer string replaces the older one, while
                    // the mask bit stays set.
                    currency = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, currency)
                    seenMask = seenMask or 1
                }
                1 -> {
                    timezone = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, timezone)
                    seenMask = seenMask or 2
                }
                2 -> {
                    country = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, country)
                    seenMask = seenMask or 4
                }
                3 -> {
                    defaultLanguage = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, defaultLanguage)
                    seenMask = seenMask or 8
                }
                4 -> {
                    serviceFeeEnabled = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, serviceFeeEnabled)
                    seenMask = seenMask or 16
                }
                5 -> {
                    serviceFeePercent = input.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer, serviceFeePercent)
                    // Bit 5 (32) records serviceFeePercent. A present null and an absent key both
                    // leave the field null, but only the present one sets the bit.
                    seenMask = seenMask or 32
                }
                6 -> {
                    serviceCharge = input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer, serviceCharge)
                    seenMask = seenMask or 64
                }
                7 -> {
                    serviceChargeType = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, serviceChargeType)
                    seenMask = seenMask or 128
                }
                8 -> {
                    deliveryEnabled = input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer, deliveryEnabled)
                    seenMask = seenMask or 256
                }
                9 -> {
                    pickupEnabled = input.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, pickupEnabled)
                    seenMask = seenMask or 512
                }
                10 -> {
                    dineInEnabled = input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, dineInEnabled)
                    seenMask = seenMask or 1024
                }
                11 -> {
                    reviewsEnabled = input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, reviewsEnabled)
                    seenMask = seenMask or 2048
                }
                12 -> {
                    callWaiterEnabled = input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer, callWaiterEnabled)
                    seenMask = seenMask or 4096
                }
                13 -> {
                    orderingDisabled = input.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer, orderingDisabled)
                    seenMask = seenMask or 8192
                }
                14 -> {
                    tipsEnabled = input.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer, tipsEnabled)
                    seenMask = seenMask or 16384
                }
                15 -> {
                    allowCustomTip = input.decodeNullableSerializableElement(descriptor, 15, BooleanSerializer, allowCustomTip)
                    seenMask = seenMask or 32768
                }
                16 -> {
                    // The serializer from the childSerializers array yields an untyped value,
                    // which is cast to List<*>?. The cast checks only that the value is a list,
                    // not the type of its elements.
                    suggestedTipPercentages = input.decodeNullableSerializableElement(descriptor, 16, childSerializers[16], suggestedTipPercentages) as List<*>?
                    seenMask = seenMask or 65536
                }
                17 -> {
                    posServiceMode = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, posServiceMode)
                    seenMask = seenMask or 131072
                }
                18 -> {
                    businessType = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, businessType)
                    seenMask = seenMask or 262144
                }
                19 -> {
                    showCategoryMenu = input.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer, showCategoryMenu)
                    seenMask = seenMask or 524288
                }
                20 -> {
                    showPausedItems = input.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer, showPausedItems)
                    seenMask = seenMask or 1048576
                }
                21 -> {
                    showStoplistItems = input.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer, showStoplistItems)
                    seenMask = seenMask or 2097152
                }
                22 -> {
                    // The nested object is decoded by DeliveryConfigSerializer; its bit, 22, is
                    // 4194304.
                    deliveryConfig = input.decodeNullableSerializableElement(descriptor, 22, DeliveryConfigSerializer, deliveryConfig)
                    seenMask = seenMask or 4194304
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must be called once the loop has consumed every element, and before the
        // object is built.
        input.endStructure(descriptor)
        // Named arguments bind each local to its field, so the constructor's parameter order does
        // not have to match the element indices.
        return LocationSettings(seen1 = seenMask, currency = currency, timezone = timezone, country = country, defaultLanguage = defaultLanguage, serviceFeeEnabled = serviceFeeEnabled, serviceFeePercent = serviceFeePercent, serviceCharge = serviceCharge, serviceChargeType = serviceChargeType, deliveryEnabled = deliveryEnabled, pickupEnabled = pickupEnabled, dineInEnabled = dineInEnabled, reviewsEnabled = reviewsEnabled, callWaiterEnabled = callWaiterEnabled, orderingDisabled = orderingDisabled, tipsEnabled = tipsEnabled, allowCustomTip = allowCustomTip, suggestedTipPercentages = suggestedTipPercentages, posServiceMode = posServiceMode, businessType = businessType, showCategoryMenu = showCategoryMenu, showPausedItems = showPausedItems, showStoplistItems = showStoplistItems, deliveryConfig = deliveryConfig)
    }
}
