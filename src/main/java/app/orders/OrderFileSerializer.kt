/*
 * Converts OrderFile values to and from any kotlinx.serialization format through a 36-element
 * class descriptor, and the order of that descriptor fixes the element index used everywhere else.
 * deserialize reads the elements the decoder reports into local variables. It records which
 * indices arrived in two Int bit masks and passes those masks and every value to the OrderFile
 * constructor. serialize writes the elements back in descriptor order and skips any that still
 * hold their default unless the encoder asks for defaults. childSerializers lists the same element
 * serializers in the same order, so the descriptor, both loops and that array must change
 * together.
 */
package app.orders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonArray

/**
 * Opting in is required because GeneratedSerializer belongs to the library's internal
 * serialization API. Implementing it lets the library ask this object for childSerializers and
 * typeParametersSerializers.
 */
@OptIn(InternalSerializationApi::class)
public object OrderFileSerializer : GeneratedSerializer<OrderFile> {
  /**
   * Each entry's position here is its index, 0 to 35, which deserialize matches on and serialize
   * writes with. Inserting or reordering an entry shifts every later index and its bit in the
   * presence masks. Each element is optional, and deserialize makes no missing-field check, so
   * input may leave out any key.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
    "com.lanmevia.orders.OrderFile"
  ) {
    // Serial names are the keys a format such as JSON reads and writes. Renaming one here changes
    // the wire format even though the Kotlin property keeps its name.
    element("orderId", serialDescriptor<String?>(), isOptional = true)
    element("orderNumber", serialDescriptor<Int?>(), isOptional = true)
    element("locationId", serialDescriptor<String?>(), isOptional = true)
    element("userId", serialDescriptor<String?>(), isOptional = true)
    // items uses a non-nullable list descriptor and is read and written with the plain
    // ListSerializer of OrderItem, not a nullable wrapper.
    element("items", listSerialDescriptor(OrderItem.serializer().descriptor), isOptional = true)
    element("createdAt", serialDescriptor<String?>(), isOptional = true)
    element("updatedAt", serialDescriptor<String?>(), isOptional = true)
    element("status", serialDescriptor<String?>(), isOptional = true)
    // totalAmount, unconfirmedAmount (index 9) and tipAmount (index 24) are the only non-nullable
    // doubles. They go through decodeDoubleElement and encodeDoubleElement and stay 0.0 when
    // absent.
    element("totalAmount", serialDescriptor<Double>(), isOptional = true)
    element("unconfirmedAmount", serialDescriptor<Double>(), isOptional = true)
    element("currency", serialDescriptor<String?>(), isOptional = true)
    element("sessionStart", serialDescriptor<String?>(), isOptional = true)
    element("qrCode", serialDescriptor<String?>(), isOptional = true)
    element("qrCodeName", serialDescriptor<String?>(), isOptional = true)
    // Nested object elements take their descriptor from the type. The loops below pair each one
    // with a specific serializer, and both must describe the same shape.
    element("waiterCall", serialDescriptor<app.orders.WaiterCall?>(), isOptional = true)
    element("paidAt", serialDescriptor<String?>(), isOptional = true)
    element("cancelledAt", serialDescriptor<String?>(), isOptional = true)
    element("orderType", serialDescriptor<String?>(), isOptional = true)
    element("customer", serialDescriptor<app.orders.OrderCustomer?>(), isOptional = true)
    element("delivery", serialDescriptor<app.orders.OrderDelivery?>(), isOptional = true)
    element("pickup", serialDescriptor<app.orders.OrderPickup?>(), isOptional = true)
    element("paymentMethod", serialDescriptor<String?>(), isOptional = true)
    element("paymentStatus", serialDescriptor<String?>(), isOptional = true)
    element("notes", serialDescriptor<String?>(), isOptional = true)
    element("tipAmount", serialDescriptor<Double>(), isOptional = true)
    element("serviceFee", serialDescriptor<app.orders.ServiceFee?>(), isOptional = true)
    element("serviceMode", serialDescriptor<String?>(), isOptional = true)
    element("tabName", serialDescriptor<String?>(), isOptional = true)
    element("waiter", serialDescriptor<app.orders.OrderWaiter?>(), isOptional = true)
    element("placedAt", serialDescriptor<String?>(), isOptional = true)
    element("createdVia", serialDescriptor<String?>(), isOptional = true)
    element("handedOver", serialDescriptor<Boolean?>(), isOptional = true)
    element("handedOverAt", serialDescriptor<String?>(), isOptional = true)
    element("discountAmount", serialDescriptor<Double?>(), isOptional = true)
    element("couponDiscount", serialDescriptor<Double?>(), isOptional = true)
    // posLog is kept as a raw JsonArray, so its contents are checked against no model. The
    // JsonArray serializer works only with the Json format.
    element("posLog", serialDescriptor<JsonArray?>(), isOptional = true)
  }

  /**
   * Elements are read in whatever order the decoder reports them, so key order in the input does
   * not matter. A repeated key is decoded again with the value already held passed in as the
   * previous value. Absent elements keep the initial null or 0.0 set below.
   */
  public override fun deserialize(decoder: Decoder): OrderFile {
    // Bit n of bitField0_ is set when element n (0 to 31) was read. bitField1_ holds elements 32
    // to 35 at bits 0 to 3, so reading index 33 sets 0x2 in bitField1_.
    var bitField0_: Int = 0
    var bitField1_: Int = 0
    val desc: SerialDescriptor = descriptor
    // beginStructure is paired with endStructure after the loop, and until then the decoder stays
    // positioned inside the object.
    val input: CompositeDecoder = decoder.beginStructure(desc)
    var orderId: String? = null
    var orderNumber: Int? = null
    var locationId: String? = null
    var userId: String? = null
    var items: List<app.orders.OrderItem>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var status: String? = null
    // The three non-nullable amounts start at 0.0, which is also the value serialize treats as the
    // default and leaves out.
    var totalAmount: Double = 0.0
    var unconfirmedAmount: Double = 0.0
    var currency: String? = null
    var sessionStart: String? = null
    var qrCode: String? = null
    var qrCodeName: String? = null
    var waiterCall: app.orders.WaiterCall? = null
    var paidAt: String? = null
    var cancelledAt: String? = null
    var orderType: String? = null
    var customer: app.orders.OrderCustomer? = null
    var delivery: app.orders.OrderDelivery? = null
    var pickup: app.orders.OrderPickup? = null
    var paymentMethod: String? = null
    var paymentStatus: String? = null
    var notes: String? = null
    var tipAmount: Double = 0.0
    var serviceFee: app.orders.ServiceFee? = null
    var serviceMode: String? = null
    var tabName: String? = null
    var waiter: app.orders.OrderWaiter? = null
    var placedAt: String? = null
    var createdVia: String? = null
    var handedOver: Boolean? = null
    var handedOverAt: String? = null
    var discountAmount: Double? = null
    var couponDiscount: Double? = null
    var posLog: JsonArray? = null
    var done: Boolean = false
    while (!done) {
      // The loop ends only when decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Any
      // other index outside 0 to 35 throws UnknownFieldException, so this when and the descriptor
      // must list the same indices.
      val index: Int = input.decodeElementIndex(desc)
      when (index) {
        0 -> {
          // The nullable decode turns an explicit null in the input into null here instead of
          // failing. The current orderId is handed in as the previous value.
          orderId = input.decodeNullableSerializableElement(desc, 0, String.serializer(), orderId)
          // The presence bit is set even when the decoded value is null, so the mask records that
          // the key appeared, not that it held a value.
          bitField0_ = bitField0_ or 0x00000001
        }
        1 -> {
          orderNumber = input.decodeNullableSerializableElement(desc, 1, Int.serializer(), orderNumber)
          bitField0_ = bitField0_ or 0x00000002
        }
        2 -> {
          locationId = input.decodeNullableSerializableElement(desc, 2, String.serializer(), locationId)
          bitField0_ = bitField0_ or 0x00000004
        }
        3 -> {
          userId = input.decodeNullableSerializableElement(desc, 3, String.serializer(), userId)
          bitField0_ = bitField0_ or 0x00000008
        }
        4 -> {
          // items is not decoded through a nullable wrapper, so an explicit null for this key is
          // handed to the list serializer, which expects a list.
          items = input.decodeSerializableElement(desc, 4, ListSerializer(OrderItem.serializer()), items)
          bitField0_ = bitField0_ or 0x00000010
        }
        5 -> {
          createdAt = input.decodeNullableSerializableElement(desc, 5, String.serializer(), createdAt)
          bitField0_ = bitField0_ or 0x00000020
        }
        6 -> {
          updatedAt = input.decodeNullableSerializableElement(desc, 6, String.serializer(), updatedAt)
          bitField0_ = bitField0_ or 0x00000040
        }
        7 -> {
          status = input.decodeNullableSerializableElement(desc, 7, String.serializer(), status)
          bitField0_ = bitField0_ or 0x00000080
        }
        8 -> {
          // decodeDoubleElement reads a plain number. Unlike the nullable amounts at indices 33
          // and 34, an explicit null here is not mapped to null.
          totalAmount = input.decodeDoubleElement(desc, 8)
          bitField0_ = bitField0_ or 0x00000100
        }
        9 -> {
          unconfirmedAmount = input.decodeDoubleElement(desc, 9)
          bitField0_ = bitField0_ or 0x00000200
        }
        10 -> {
          currency = input.decodeNullableSerializableElement(desc, 10, String.serializer(), currency)
          bitField0_ = bitField0_ or 0x00000400
        }
        11 -> {
          sessionStart = input.decodeNullableSerializableElement(desc, 11, String.serializer(), sessionStart)
          bitField0_ = bitField0_ or 0x00000800
        }
        12 -> {
          qrCode = input.decodeNullableSerializableElement(desc, 12, String.serializer(), qrCode)
          bitField0_ = bitField0_ or 0x00001000
        }
        13 -> {
          qrCodeName = input.decodeNullableSerializableElement(desc, 13, String.serializer(), qrCodeName)
          bitField0_ = bitField0_ or 0x00002000
        }
        14 -> {
          // WaiterCall, ServiceFee (index 25) and OrderWaiter (index 28) go through the named
          // serializer objects, while the other nested types use their serializer() accessor. The
          // same pairing is repeated in serialize and childSerializers.
          waiterCall = input.decodeNullableSerializableElement(desc, 14, WaiterCallSerializer, waiterCall)
          bitField0_ = bitField0_ or 0x00004000
        }
        15 -> {
          paidAt = input.decodeNullableSerializableElement(desc, 15, String.serializer(), paidAt)
          bitField0_ = bitField0_ or 0x00008000
        }
        16 -> {
          cancelledAt = input.decodeNullableSerializableElement(desc, 16, String.serializer(), cancelledAt)
          bitField0_ = bitField0_ or 0x00010000
        }
        17 -> {
          orderType = input.decodeNullableSerializableElement(desc, 17, String.serializer(), orderType)
          bitField0_ = bitField0_ or 0x00020000
        }
        18 -> {
          customer = input.decodeNullableSerializableElement(desc, 18, OrderCustomer.serializer(), customer)
          bitField0_ = bitField0_ or 0x00040000
        }
        19 -> {
          delivery = input.decodeNullableSerializableElement(desc, 19, OrderDelivery.serializer(), delivery)
          bitField0_ = bitField0_ or 0x00080000
        }
        20 -> {
          pickup = input.decodeNullableSerializableElement(desc, 20, OrderPickup.serializer(), pickup)
          bitField0_ = bitField0_ or 0x00100000
        }
        21 -> {
          paymentMethod = input.decodeNullableSerializableElement(desc, 21, String.serializer(), paymentMethod)
          bitField0_ = bitField0_ or 0x00200000
        }
        22 -> {
          paymentStatus = input.decodeNullableSerializableElement(desc, 22, String.serializer(), paymentStatus)
          bitField0_ = bitField0_ or 0x00400000
        }
        23 -> {
          notes = input.decodeNullableSerializableElement(desc, 23, String.serializer(), notes)
          bitField0_ = bitField0_ or 0x00800000
        }
        24 -> {
          tipAmount = input.decodeDoubleElement(desc, 24)
          bitField0_ = bitField0_ or 0x01000000
        }
        25 -> {
          serviceFee = input.decodeNullableSerializableElement(desc, 25, ServiceFeeSerializer, serviceFee)
          bitField0_ = bitField0_ or 0x02000000
        }
        26 -> {
          serviceMode = input.decodeNullableSerializableElement(desc, 26, String.serializer(), serviceMode)
          bitField0_ = bitField0_ or 0x04000000
        }
        27 -> {
          tabName = input.decodeNullableSerializableElement(desc, 27, String.serializer(), tabName)
          bitField0_ = bitField0_ or 0x08000000
        }
        28 -> {
          waiter = input.decodeNullableSerializableElement(desc, 28, OrderWaiterSerializer, waiter)
          bitField0_ = bitField0_ or 0x10000000
        }
        29 -> {
          placedAt = input.decodeNullableSerializableElement(desc, 29, String.serializer(), placedAt)
          bitField0_ = bitField0_ or 0x20000000
        }
        30 -> {
          createdVia = input.decodeNullableSerializableElement(desc, 30, String.serializer(), createdVia)
          bitField0_ = bitField0_ or 0x40000000
        }
        31 -> {
          handedOver = input.decodeNullableSerializableElement(desc, 31, Boolean.serializer(), handedOver)
          // In Kotlin, 0x80000000 does not fit a signed Int literal, so the unsigned literal is
          // converted instead. That gives Int.MIN_VALUE (-2147483648), the sign bit that marks
          // index 31.
          bitField0_ = bitField0_ or 0x80000000u.toInt()
        }
        32 -> {
          handedOverAt = input.decodeNullableSerializableElement(desc, 32, String.serializer(), handedOverAt)
          // Index 32 is the first that does not fit in the 32 bits of bitField0_, so counting
          // restarts at bit 0 of bitField1_.
          bitField1_ = bitField1_ or 0x00000001
        }
        33 -> {
          discountAmount = input.decodeNullableSerializableElement(desc, 33, Double.serializer(), discountAmount)
          bitField1_ = bitField1_ or 0x00000002
        }
        34 -> {
          couponDiscount = input.decodeNullableSerializableElement(desc, 34, Double.serializer(), couponDiscount)
          bitField1_ = bitField1_ or 0x00000004
        }
        35 -> {
          posLog = input.decodeNullableSerializableElement(desc, 35, JsonArray.serializer(), posLog)
          bitField1_ = bitField1_ or 0x00000008
        }
        -1 -> done = true
        else -> throw UnknownFieldException(index)
      }
    }
    // This runs before the constructor call so the decoder finishes the object. Leaving it out can
    // leave the input out of step for whatever is read next.
    input.endStructure(desc)
    // The two masks come first, followed by the 36 values in descriptor order. Arguments are
    // positional, so this order must match OrderFile's constructor parameters.
    return OrderFile(
      bitField0_,
      bitField1_,
      orderId,
      orderNumber,
      locationId,
      userId,
      items,
      createdAt,
      updatedAt,
      status,
      totalAmount,
      unconfirmedAmount,
      currency,
      sessionStart,
      qrCode,
      qrCodeName,
      waiterCall,
      paidAt,
      cancelledAt,
      orderType,
      customer,
      delivery,
      pickup,
      paymentMethod,
      paymentStatus,
      notes,
      tipAmount,
      serviceFee,
      serviceMode,
      tabName,
      waiter,
      placedAt,
      createdVia,
      handedOver,
      handedOverAt,
      discountAmount,
      couponDiscount,
      posLog
    )
  }

  /**
   * Elements are written in ascending index order. Each is guarded so that a value equal to its
   * default (null, 0.0 or an empty items list) is skipped unless the format asks for defaults.
   */
  public override fun serialize(encoder: Encoder, `value`: OrderFile) {
    val desc: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(desc)
    // encodeDefault holds the format's answer to whether default-valued elements should be
    // written, as Json does with encodeDefaults enabled. The later guards ask the encoder the same
    // question again.
    val encodeDefault: Boolean = output.shouldEncodeElementDefault(desc)
    // When defaults are not requested, a null orderId produces no key at all rather than an
    // explicit null.
    if (encodeDefault || `value`.orderId != null) {
      output.encodeNullableSerializableElement(desc, 0, String.serializer(), `value`.orderId)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.orderNumber != null) {
      output.encodeNullableSerializableElement(desc, 1, Int.serializer(), `value`.orderNumber)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.locationId != null) {
      output.encodeNullableSerializableElement(desc, 2, String.serializer(), `value`.locationId)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.userId != null) {
      output.encodeNullableSerializableElement(desc, 3, String.serializer(), `value`.userId)
    }
    // items is compared with an empty list by content, so an OrderFile with no items writes no
    // items key unless defaults are requested.
    if (output.shouldEncodeElementDefault(desc) || `value`.items != emptyList<OrderItem>()) {
      output.encodeSerializableElement(desc, 4, ListSerializer(OrderItem.serializer()), `value`.items)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.createdAt != null) {
      output.encodeNullableSerializableElement(desc, 5, String.serializer(), `value`.createdAt)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.updatedAt != null) {
      output.encodeNullableSerializableElement(desc, 6, String.serializer(), `value`.updatedAt)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.status != null) {
      output.encodeNullableSerializableElement(desc, 7, String.serializer(), `value`.status)
    }
    // compareTo treats -0.0 as less than 0.0, so 0.0 is skipped while -0.0 is written. NaN also
    // compares unequal to 0.0 and is written.
    if (output.shouldEncodeElementDefault(desc) || !(`value`.totalAmount.compareTo(0.0) == 0)) {
      output.encodeDoubleElement(desc, 8, `value`.totalAmount)
    }
    if (output.shouldEncodeElementDefault(desc) || !(`value`.unconfirmedAmount.compareTo(0.0) == 0)) {
      output.encodeDoubleElement(desc, 9, `value`.unconfirmedAmount)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.currency != null) {
      output.encodeNullableSerializableElement(desc, 10, String.serializer(), `value`.currency)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.sessionStart != null) {
      output.encodeNullableSerializableElement(desc, 11, String.serializer(), `value`.sessionStart)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.qrCode != null) {
      output.encodeNullableSerializableElement(desc, 12, String.serializer(), `value`.qrCode)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.qrCodeName != null) {
      output.encodeNullableSerializableElement(desc, 13, String.serializer(), `value`.qrCodeName)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.waiterCall != null) {
      output.encodeNullableSerializableElement(desc, 14, WaiterCallSerializer, `value`.waiterCall)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.paidAt != null) {
      output.encodeNullableSerializableElement(desc, 15, String.serializer(), `value`.paidAt)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.cancelledAt != null) {
      output.encodeNullableSerializableElement(desc, 16, String.serializer(), `value`.cancelledAt)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.orderType != null) {
      output.encodeNullableSerializableElement(desc, 17, String.serializer(), `value`.orderType)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.customer != null) {
      output.encodeNullableSerializableElement(desc, 18, OrderCustomer.serializer(), `value`.customer)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.delivery != null) {
      output.encodeNullableSerializableElement(desc, 19, OrderDelivery.serializer(), `value`.delivery)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.pickup != null) {
      output.encodeNullableSerializableElement(desc, 20, OrderPickup.serializer(), `value`.pickup)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.paymentMethod != null) {
      output.encodeNullableSerializableElement(desc, 21, String.serializer(), `value`.paymentMethod)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.paymentStatus != null) {
      output.encodeNullableSerializableElement(desc, 22, String.serializer(), `value`.paymentStatus)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.notes != null) {
      output.encodeNullableSerializableElement(desc, 23, String.serializer(), `value`.notes)
    }
    if (output.shouldEncodeElementDefault(desc) || !(`value`.tipAmount.compareTo(0.0) == 0)) {
      output.encodeDoubleElement(desc, 24, `value`.tipAmount)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.serviceFee != null) {
      output.encodeNullableSerializableElement(desc, 25, ServiceFeeSerializer, `value`.serviceFee)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.serviceMode != null) {
      output.encodeNullableSerializableElement(desc, 26, String.serializer(), `value`.serviceMode)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.tabName != null) {
      output.encodeNullableSerializableElement(desc, 27, String.serializer(), `value`.tabName)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.waiter != null) {
      output.encodeNullableSerializableElement(desc, 28, OrderWaiterSerializer, `value`.waiter)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.placedAt != null) {
      output.encodeNullableSerializableElement(desc, 29, String.serializer(), `value`.placedAt)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.createdVia != null) {
      output.encodeNullableSerializableElement(desc, 30, String.serializer(), `value`.createdVia)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.handedOver != null) {
      // handedOver is a nullable Boolean, so false is not treated as a default. Only null is
      // skipped, while false is written like true.
      output.encodeNullableSerializableElement(desc, 31, Boolean.serializer(), `value`.handedOver)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.handedOverAt != null) {
      output.encodeNullableSerializableElement(desc, 32, String.serializer(), `value`.handedOverAt)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.discountAmount != null) {
      output.encodeNullableSerializableElement(desc, 33, Double.serializer(), `value`.discountAmount)
    }
    if (output.shouldEncodeElementDefault(desc) || `value`.couponDiscount != null) {
      output.encodeNullableSerializableElement(desc, 34, Double.serializer(), `value`.couponDiscount)
    }
    // A non-null posLog goes through the JsonArray serializer, so serializing an OrderFile that
    // carries one needs a Json encoder.
    if (output.shouldEncodeElementDefault(desc) || `value`.posLog != null) {
      output.encodeNullableSerializableElement(desc, 35, JsonArray.serializer(), `value`.posLog)
    }
    // This closes the object opened by beginStructure, and a format may not emit its closing token
    // without this call.
    output.endStructure(desc)
  }

  /**
   * The array is empty because OrderFile takes no type parameters, so there are no argument
   * serializers to supply.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Entry i is the serializer for descriptor element i. Nullable wrappers are used wherever the
   * element can be null, and plain serializers for the three amounts and items. Adding or moving
   * an element needs the same change here, in the descriptor and in both loops.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, ListSerializer(OrderItem.serializer()), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Double.serializer(), Double.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, WaiterCallSerializer.nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, OrderCustomer.serializer().nullable, OrderDelivery.serializer().nullable, OrderPickup.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Double.serializer(), ServiceFeeSerializer.nullable, String.serializer().nullable, String.serializer().nullable, OrderWaiterSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable, Double.serializer().nullable, Double.serializer().nullable, JsonArray.serializer().nullable)
}
