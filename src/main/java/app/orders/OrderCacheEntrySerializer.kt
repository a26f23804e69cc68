/*
 * Converts OrderCacheEntry to and from any kotlinx.serialization format through 25 named elements.
 * Their indices 0 to 24 tie together the descriptor, childSerializers, the when branches in
 * deserialize and the index arguments in serialize. deserialize accepts elements in whatever order
 * the decoder reports them, records each index it sees as one bit, and passes those bits with the
 * values to the OrderCacheEntry constructor. serialize walks the indices in order and writes an
 * element only when the format asks for defaults or the value differs from its default. Element 8
 * takes its serializer from OrderCacheEntry.serializers, so that table must hold the itemIds list
 * serializer at position 8.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A singleton, so every caller shares one descriptor instance, while deserialize and serialize
 * keep their working state in local variables.
 */
public object OrderCacheEntrySerializer :
    GeneratedSerializer<OrderCacheEntry> {
  /**
   * The count 25 passed to the descriptor must equal the number of addElement calls below. The
   * true flag marks every element optional, so a format may omit any of them and deserialize then
   * falls back to its local defaults.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.lanmevia.orders.OrderCacheEntry", this, 25).apply {
        // The order of these calls fixes each index: interfaceLanguage is 0, totalPrice is 1, and
        // so on to handedOver at 24. Inserting or reordering a line shifts every later index, and
        // that shift must be mirrored in childSerializers, in the when branches and bit values of
        // deserialize, and in the indices used by serialize.
        addElement("interfaceLanguage", true)
        addElement("totalPrice", true)
        addElement("unconfirmedPrice", true)
        addElement("sessionStart", true)
        addElement("updatedAt", true)
        addElement("locationId", true)
        addElement("orderNumber", true)
        addElement("itemsCount", true)
        addElement("itemIds", true)
        addElement("qrCode", true)
        addElement("qrCodeName", true)
        addElement("status", true)
        addElement("waiterCallActive", true)
        // Index 13 is the only element backed by ServiceFeeSerializer rather than a built-in
        // serializer; the same object is used at this index in childSerializers, deserialize and
        // serialize.
        addElement("serviceFee", true)
        addElement("orderType", true)
        addElement("customerName", true)
        addElement("paymentMethod", true)
        addElement("paymentStatus", true)
        addElement("tipAmount", true)
        addElement("scheduledFor", true)
        addElement("hasNotes", true)
        addElement("waiterSub", true)
        addElement("waiterName", true)
        addElement("source", true)
        addElement("handedOver", true)
      }

  /**
   * Returns one serializer per element, in descriptor order. Position 1 is the only entry not
   * wrapped in nullable, which matches totalPrice being a plain Double in both deserialize and
   * serialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // The itemIds list serializer comes from slot 8 of OrderCacheEntry.serializers, the same slot
    // deserialize and serialize read. It is cast to KSerializer<Any> so that nullable can wrap it.
    val itemIds = OrderCacheEntry.serializers[8]
    return arrayOf(
        String.serializer().nullable,
        Double.serializer(),
        Double.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        (itemIds as KSerializer<Any>).nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        ServiceFeeSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
    )
  }

  /**
   * Reads elements until the decoder reports DECODE_DONE, so any order and any subset are
   * accepted. Each branch ORs in 1 shl index. For input holding only totalPrice and status, the
   * mask ends as 2 or 2048 = 2050, and every other field keeps its starting value: null for all of
   * them except totalPrice, which stays 0.0.
   */
  override fun deserialize(decoder: Decoder): OrderCacheEntry {
    val input = decoder.beginStructure(descriptor)
    // This is the same table serialize uses. Only entry 8, for itemIds, is read from it.
    val serializers = OrderCacheEntry.serializers
    // Bit i is set when element i was present in the input.
    var bitField0 = 0

    var interfaceLanguage: String? = null
    // totalPrice is the one non-nullable element. If it is absent, the result is 0.0 with bit 1
    // clear, so the mask is the only record of whether a 0.0 came from the input or from this
    // default.
    var totalPrice = 0.0
    var unconfirmedPrice: Double? = null
    var sessionStart: String? = null
    var updatedAt: String? = null
    var locationId: String? = null
    var orderNumber: String? = null
    var itemsCount: Int? = null
    var itemIds: List<String>? = null
    var qrCode: String? = null
    var qrCodeName: String? = null
    var status: String? = null
    var waiterCallActive: Boolean? = null
    var serviceFee: ServiceFee? = null
    var orderType: String? = null
    var customerName: String? = null
    var paymentMethod: String? = null
    var paymentStatus: String? = null
    var tipAmount: Double? = null
    var scheduledFor: String? = null
    var hasNotes: Boolean? = null
    var waiterSub: String? = null
    var waiterName: String? = null
    var source: String? = null
    var handedOver: Boolean? = null
    // This loop flag is cleared only by DECODE_DONE. An index outside 0 to 24 leaves the loop
    // through the UnknownFieldException in the else branch instead.
    var input0 = true
    while (input0) {
      // A repeated key reaches the same branch again. OR-ing its bit a second time changes
      // nothing, and the field is reassigned by the later decode, which receives the earlier value
      // as its previous value.
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> input0 = false
        0 -> {
          bitField0 = bitField0 or 1
          interfaceLanguage =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), interfaceLanguage)
        }
        1 -> {
          bitField0 = bitField0 or 2
          // decodeDoubleElement reads a bare Double with no nullable wrapper, so unlike the other
          // 24 elements this one has no path for an explicit null.
          totalPrice = input.decodeDoubleElement(descriptor, index)
        }
        2 -> {
          bitField0 = bitField0 or 4
          unconfirmedPrice =
              input.decodeNullableSerializableElement(
                  descriptor, index, Double.serializer(), unconfirmedPrice)
        }
        3 -> {
          bitField0 = bitField0 or 8
          sessionStart =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), sessionStart)
        }
        4 -> {
          bitField0 = bitField0 or 16
          updatedAt =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), updatedAt)
        }
        5 -> {
          bitField0 = bitField0 or 32
          locationId =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), locationId)
        }
        6 -> {
          bitField0 = bitField0 or 64
          orderNumber =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), orderNumber)
        }
        7 -> {
          bitField0 = bitField0 or 128
          itemsCount =
              input.decodeNullableSerializableElement(
                  descriptor, index, Int.serializer(), itemsCount)
        }
        8 -> {
          bitField0 = bitField0 or 256
          // The cast to KSerializer<List<String>> relies on entry 8 of the table being the itemIds
          // list serializer; a different serializer in that slot would not be caught by this cast.
          itemIds =
              input.decodeNullableSerializableElement(
                  descriptor, index, serializers[index] as KSerializer<List<String>>, itemIds)
        }
        9 -> {
          bitField0 = bitField0 or 512
          qrCode =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), qrCode)
        }
        10 -> {
          bitField0 = bitField0 or 1024
          qrCodeName =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), qrCodeName)
        }
        11 -> {
          bitField0 = bitField0 or 2048
          status =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), status)
        }
        12 -> {
          bitField0 = bitField0 or 4096
          waiterCallActive =
              input.decodeNullableSerializableElement(
                  descriptor, index, Boolean.serializer(), waiterCallActive)
        }
        13 -> {
          bitField0 = bitField0 or 8192
          // ServiceFeeSerializer is wrapped by decodeNullableSerializableElement, so an explicit
          // null leaves serviceFee null while still setting bit 13.
          serviceFee =
              input.decodeNullableSerializableElement(
                  descriptor, index, ServiceFeeSerializer, serviceFee)
        }
        14 -> {
          bitField0 = bitField0 or 16384
          orderType =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), orderType)
        }
        15 -> {
          bitField0 = bitField0 or 32768
          customerName =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), customerName)
        }
        16 -> {
          bitField0 = bitField0 or 65536
          paymentMethod =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), paymentMethod)
        }
        17 -> {
          bitField0 = bitField0 or 131072
          paymentStatus =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), paymentStatus)
        }
        18 -> {
          bitField0 = bitField0 or 262144
          tipAmount =
              input.decodeNullableSerializableElement(
                  descriptor, index, Double.serializer(), tipAmount)
        }
        19 -> {
          bitField0 = bitField0 or 524288
          scheduledFor =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), scheduledFor)
        }
        20 -> {
          bitField0 = bitField0 or 1048576
          hasNotes =
              input.decodeNullableSerializableElement(
                  descriptor, index, Boolean.serializer(), hasNotes)
        }
        21 -> {
          bitField0 = bitField0 or 2097152
          waiterSub =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), waiterSub)
        }
        22 -> {
          bitField0 = bitField0 or 4194304
          waiterName =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), waiterName)
        }
        23 -> {
          bitField0 = bitField0 or 8388608
          source =
              input.decodeNullableSerializableElement(
                  descriptor, index, String.serializer(), source)
        }
        24 -> {
          // 16777216 is 1 shl 24, the highest bit used. With 25 elements the mask fits in a single
          // Int, which holds 32 bits.
          bitField0 = bitField0 or 16777216
          handedOver =
              input.decodeNullableSerializableElement(
                  descriptor, index, Boolean.serializer(), handedOver)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Runs only after DECODE_DONE, so the format closes the structure before the entry is built;
    // an exception thrown in the loop skips it.
    input.endStructure(descriptor)
    // bitField0 travels with the values, so the constructor receives which of the 25 elements were
    // present. This method itself checks nothing beyond rejecting unknown indices.
    return OrderCacheEntry(
        bitField0 = bitField0,
        interfaceLanguage = interfaceLanguage,
        totalPrice = totalPrice,
        unconfirmedPrice = unconfirmedPrice,
        sessionStart = sessionStart,
        updatedAt = updatedAt,
        locationId = locationId,
        orderNumber = orderNumber,
        itemsCount = itemsCount,
        itemIds = itemIds,
        qrCode = qrCode,
        qrCodeName = qrCodeName,
        status = status,
        waiterCallActive = waiterCallActive,
        serviceFee = serviceFee,
        orderType = orderType,
        customerName = customerName,
        paymentMethod = paymentMethod,
        paymentStatus = paymentStatus,
        tipAmount = tipAmount,
        scheduledFor = scheduledFor,
        hasNotes = hasNotes,
        waiterSub = waiterSub,
        waiterName = waiterName,
        source = source,
        handedOver = handedOver,
    )
  }

  /**
   * Writes elements in index order, 0 to 24. An element is written when shouldEncodeElementDefault
   * returns true for it or when its value differs from the default. A null field is therefore
   * normally left out entirely, and it decodes back as null with its bit clear.
   */
  override fun serialize(encoder: Encoder, value: OrderCacheEntry) {
    val output = encoder.beginStructure(descriptor)

    // The query is made per index, so a format can decide separately for each element whether
    // default values are written.
    val shouldEncodeInterfaceLanguage0 = output.shouldEncodeElementDefault(descriptor, 0)
    val interfaceLanguage = value.interfaceLanguage
    if (shouldEncodeInterfaceLanguage0 || interfaceLanguage != null)
        output.encodeNullableSerializableElement(
            descriptor, 0, String.serializer(), interfaceLanguage)

    val shouldEncodeTotalPrice0 = output.shouldEncodeElementDefault(descriptor, 1)
    val totalPrice = value.totalPrice
    // totalPrice defaults to 0.0 instead of null, and compareTo against 0.0 decides whether the
    // value differs. A price of exactly 0.0 is therefore dropped unless the format encodes
    // defaults, and decoding then restores 0.0 with bit 1 clear.
    if (shouldEncodeTotalPrice0 || totalPrice.compareTo(0.0) != 0)
        output.encodeDoubleElement(descriptor, 1, totalPrice)

    val shouldEncodeUnconfirmedPrice0 = output.shouldEncodeElementDefault(descriptor, 2)
    val unconfirmedPrice = value.unconfirmedPrice
    if (shouldEncodeUnconfirmedPrice0 || unconfirmedPrice != null)
        output.encodeNullableSerializableElement(
            descriptor, 2, Double.serializer(), unconfirmedPrice)

    val shouldEncodeSessionStart0 = output.shouldEncodeElementDefault(descriptor, 3)
    val sessionStart = value.sessionStart
    if (shouldEncodeSessionStart0 || sessionStart != null)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), sessionStart)

    val shouldEncodeUpdatedAt0 = output.shouldEncodeElementDefault(descriptor, 4)
    val updatedAt = value.updatedAt
    if (shouldEncodeUpdatedAt0 || updatedAt != null)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), updatedAt)

    val shouldEncodeLocationId0 = output.shouldEncodeElementDefault(descriptor, 5)
    val locationId = value.locationId
    if (shouldEncodeLocationId0 || locationId != null)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), locationId)

    val shouldEncodeOrderNumber0 = output.shouldEncodeElementDefault(descriptor, 6)
    val orderNumber = value.orderNumber
    if (shouldEncodeOrderNumber0 || orderNumber != null)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), orderNumber)

    val shouldEncodeItemsCount0 = output.shouldEncodeElementDefault(descriptor, 7)
    val itemsCount = value.itemsCount
    if (shouldEncodeItemsCount0 || itemsCount != null)
        output.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), itemsCount)

    val shouldEncodeItemIds0 = output.shouldEncodeElementDefault(descriptor, 8)
    val itemIds = value.itemIds
    if (shouldEncodeItemIds0 || itemIds != null)
        // Reads serializer slot 8, the same slot deserialize uses, so both directions use one list
        // format for itemIds.
        output.encodeNullableSerializableElement(
            descriptor, 8, OrderCacheEntry.serializers[8] as KSerializer<List<String>>, itemIds)

    val shouldEncodeQrCode0 = output.shouldEncodeElementDefault(descriptor, 9)
    val qrCode = value.qrCode
    if (shouldEncodeQrCode0 || qrCode != null)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), qrCode)

    val shouldEncodeQrCodeName0 = output.shouldEncodeElementDefault(descriptor, 10)
    val qrCodeName = value.qrCodeName
    if (shouldEncodeQrCodeName0 || qrCodeName != null)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), qrCodeName)

    val shouldEncodeStatus0 = output.shouldEncodeElementDefault(descriptor, 11)
    val status = value.status
    if (shouldEncodeStatus0 || status != null)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), status)

    val shouldEncodeWaiterCallActive0 = output.shouldEncodeElementDefault(descriptor, 12)
    val waiterCallActive = value.waiterCallActive
    if (shouldEncodeWaiterCallActive0 || waiterCallActive != null)
        output.encodeNullableSerializableElement(
            descriptor, 12, Boolean.serializer(), waiterCallActive)

    val shouldEncodeServiceFee0 = output.shouldEncodeElementDefault(descriptor, 13)
    val serviceFee = value.serviceFee
    if (shouldEncodeServiceFee0 || serviceFee != null)
        // serviceFee uses ServiceFeeSerializer here just as deserialize does at index 13, so the
        // written and read shapes match.
        output.encodeNullableSerializableElement(descriptor, 13, ServiceFeeSerializer, serviceFee)

    val shouldEncodeOrderType0 = output.shouldEncodeElementDefault(descriptor, 14)
    val orderType = value.orderType
    if (shouldEncodeOrderType0 || orderType != null)
        output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), orderType)

    val shouldEncodeCustomerName0 = output.shouldEncodeElementDefault(descriptor, 15)
    val customerName = value.customerName
    if (shouldEncodeCustomerName0 || customerName != null)
        output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), customerName)

    val shouldEncodePaymentMethod0 = output.shouldEncodeElementDefault(descriptor, 16)
    val paymentMethod = value.paymentMethod
    if (shouldEncodePaymentMethod0 || paymentMethod != null)
        output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), paymentMethod)

    val shouldEncodePaymentStatus0 = output.shouldEncodeElementDefault(descriptor, 17)
    val paymentStatus = value.paymentStatus
    if (shouldEncodePaymentStatus0 || paymentStatus != null)
        output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), paymentStatus)

    val shouldEncodeTipAmount0 = output.shouldEncodeElementDefault(descriptor, 18)
    val tipAmount = value.tipAmount
    if (shouldEncodeTipAmount0 || tipAmount != null)
        output.encodeNullableSerializableElement(descriptor, 18, Double.serializer(), tipAmount)

    val shouldEncodeScheduledFor0 = output.shouldEncodeElementDefault(descriptor, 19)
    val scheduledFor = value.scheduledFor
    if (shouldEncodeScheduledFor0 || scheduledFor != null)
        output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), scheduledFor)

    val shouldEncodeHasNotes0 = output.shouldEncodeElementDefault(descriptor, 20)
    val hasNotes = value.hasNotes
    if (shouldEncodeHasNotes0 || hasNotes != null)
        output.encodeNullableSerializableElement(descriptor, 20, Boolean.serializer(), hasNotes)

    val shouldEncodeWaiterSub0 = output.shouldEncodeElementDefault(descriptor, 21)
    val waiterSub = value.waiterSub
    if (shouldEncodeWaiterSub0 || waiterSub != null)
        output.encodeNullableSerializableElement(descriptor, 21, String.serializer(), waiterSub)

    val shouldEncodeWaiterName0 = output.shouldEncodeElementDefault(descriptor, 22)
    val waiterName = value.waiterName
    if (shouldEncodeWaiterName0 || waiterName != null)
        output.encodeNullableSerializableElement(descriptor, 22, String.serializer(), waiterName)

    val shouldEncodeSource0 = output.shouldEncodeElementDefault(descriptor, 23)
    val source = value.source
    if (shouldEncodeSource0 || source != null)
        output.encodeNullableSerializableElement(descriptor, 23, String.serializer(), source)

    val shouldEncodeHandedOver0 = output.shouldEncodeElementDefault(descriptor, 24)
    val handedOver = value.handedOver
    if (shouldEncodeHandedOver0 || handedOver != null)
        output.encodeNullableSerializableElement(descriptor, 24, Boolean.serializer(), handedOver)

    // Closes the structure opened at the top. No branch returns early, so every completed call
    // reaches this line.
    output.endStructure(descriptor)
  }

  /**
   * OrderCacheEntry takes no type parameters, so there are no serializers to report here.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
