/*
 * Converts CashReport values to and from any kotlinx.serialization format as a structure of 19
 * optional elements, each identified by an index. The descriptor fixes each element's name and
 * index, and childSerializers lists one serializer per index in the same order. Deserialize and
 * serialize both walk those same indices, so the three lists must stay aligned. Decoding records
 * which elements arrived in a bitmask that is passed to the CashReport constructor. Encoding skips
 * any element that still equals its default unless the encoder asks for defaults.
 */
package app.orders

import app.analytics.screen.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CashReportSerializer : GeneratedSerializer<CashReport> {
  /**
   * Each addElement call takes the next index starting at 0, so shiftId is 0 and discrepancy is
   * 18. The true flag marks every element optional, so input may omit any key. The element count
   * given to the constructor must equal the number of addElement calls.
   */
  private val pluginDescriptor: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.lanmevia.orders.CashReport", CashReportSerializer, 19).apply {
      addElement("shiftId", true)
      addElement("locationId", true)
      addElement("cashier", true)
      addElement("openedAt", true)
      addElement("closedAt", true)
      addElement("generatedAt", true)
      addElement("openingFloat", true)
      addElement("cash", true)
      addElement("card", true)
      addElement("cardByTerminal", true)
      addElement("other", true)
      addElement("grossSales", true)
      addElement("ordersCount", true)
      addElement("payIn", true)
      addElement("payOut", true)
      addElement("drops", true)
      addElement("expectedCash", true)
      addElement("countedCash", true)
      addElement("discrepancy", true)
    }

  /**
   * Every encode and decode call in this object passes this descriptor, so the indices used below
   * resolve to the names registered above.
   */
  override val descriptor: SerialDescriptor
    get() = pluginDescriptor

  /**
   * Returns one serializer per element in descriptor order. Entry 9 is read from
   * CashReport.childSerializers instead of being named here, and deserialize and serialize read
   * that same shared array for index 9.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = CashReport.childSerializers
    return arrayOf(StringSerializer,
        StringSerializer,
        CashierRefSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        DoubleSerializer,
        PaymentTotalsSerializer,
        PaymentTotalsSerializer,
        serializers[9],
        PaymentTotalsSerializer,
        DoubleSerializer,
        IntSerializer,
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): CashReport {
    val serialDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val serializers = CashReport.childSerializers
    // Bit n is set once element n has been decoded, and all 19 bits fit in the Int. For example,
    // input holding only shiftId, cashier and countedCash yields 1 + 4 + 131072 = 131077.
    var bitField0: Int = 0
    var shiftId: String? = null
    var locationId: String? = null
    var cashier: Cashier? = null
    var openedAt: String? = null
    var closedAt: String? = null
    var generatedAt: String? = null
    // Primitives start at zero and references at null. These placeholders reach the constructor
    // only together with a cleared bit for that element.
    var openingFloat: Double = 0.0
    var cash: PaymentTotals? = null
    var card: PaymentTotals? = null
    var cardByTerminal: Map<String, PaymentTotals>? = null
    var other: PaymentTotals? = null
    var grossSales: Double = 0.0
    var ordersCount: Int = 0
    var payIn: Double = 0.0
    var payOut: Double = 0.0
    var drops: Double = 0.0
    var expectedCash: Double = 0.0
    var countedCash: Double? = null
    var discrepancy: Double? = null
    var inputDone: Boolean = false
    // Reads elements in whatever order the input supplies them, until decodeElementIndex returns
    // -1, which CompositeDecoder uses to signal the end of the structure. A repeated key
    // overwrites the earlier value and leaves its bit set.
    while (!inputDone) {
      // Any index outside 0..18, including a format's code for an unknown name, stops decoding
      // with UnknownFieldException.
      when (val elemIndex: Int = serialDecoder.decodeElementIndex(descriptor)) {
        -1 -> inputDone = true
        0 -> {
          shiftId = serialDecoder.decodeStringElement(descriptor, 0)
          bitField0 = bitField0 or 1
        }
        1 -> {
          locationId = serialDecoder.decodeStringElement(descriptor, 1)
          bitField0 = bitField0 or 2
        }
        2 -> {
          // The current value is passed in as the previous value, which the decoder may use when
          // the same element appears more than once.
          cashier = serialDecoder.decodeSerializableElement(descriptor, 2, CashierRefSerializer,
              cashier)
          bitField0 = bitField0 or 4
        }
        3 -> {
          openedAt = serialDecoder.decodeStringElement(descriptor, 3)
          bitField0 = bitField0 or 8
        }
        4 -> {
          closedAt = serialDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer,
              closedAt)
          bitField0 = bitField0 or 16
        }
        5 -> {
          generatedAt = serialDecoder.decodeStringElement(descriptor, 5)
          bitField0 = bitField0 or 32
        }
        6 -> {
          openingFloat = serialDecoder.decodeDoubleElement(descriptor, 6)
          bitField0 = bitField0 or 64
        }
        7 -> {
          cash = serialDecoder.decodeSerializableElement(descriptor, 7, PaymentTotalsSerializer,
              cash)
          bitField0 = bitField0 or 128
        }
        8 -> {
          card = serialDecoder.decodeSerializableElement(descriptor, 8, PaymentTotalsSerializer,
              card)
          bitField0 = bitField0 or 256
        }
        9 -> {
          // The serializer for index 9 is untyped in the shared array, so the result is cast to
          // the map type. The unchecked-cast suppression on the method covers this cast.
          cardByTerminal = serialDecoder.decodeSerializableElement(descriptor, 9, serializers[9],
              cardByTerminal) as Map<String, PaymentTotals>?
          bitField0 = bitField0 or 512
        }
        10 -> {
          other = serialDecoder.decodeSerializableElement(descriptor, 10, PaymentTotalsSerializer,
              other)
          bitField0 = bitField0 or 1024
        }
        11 -> {
          grossSales = serialDecoder.decodeDoubleElement(descriptor, 11)
          bitField0 = bitField0 or 2048
        }
        12 -> {
          ordersCount = serialDecoder.decodeIntElement(descriptor, 12)
          bitField0 = bitField0 or 4096
        }
        13 -> {
          payIn = serialDecoder.decodeDoubleElement(descriptor, 13)
          bitField0 = bitField0 or 8192
        }
        14 -> {
          payOut = serialDecoder.decodeDoubleElement(descriptor, 14)
          bitField0 = bitField0 or 16384
        }
        15 -> {
          drops = serialDecoder.decodeDoubleElement(descriptor, 15)
          bitField0 = bitField0 or 32768
        }
        16 -> {
          expectedCash = serialDecoder.decodeDoubleElement(descriptor, 16)
          bitField0 = bitField0 or 65536
        }
        17 -> {
          countedCash = serialDecoder.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer,
              countedCash)
          bitField0 = bitField0 or 131072
        }
        18 -> {
          discrepancy = serialDecoder.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer,
              discrepancy)
          bitField0 = bitField0 or 262144
        }
        else -> throw UnknownFieldException(elemIndex)
      }
    }
    // Pairs with beginStructure and runs only after the loop has seen -1.
    serialDecoder.endStructure(descriptor)
    // The seen-fields mask lets the constructor fill in defaults for absent elements.
    return CashReport(bitField0, shiftId, locationId, cashier, openedAt, closedAt, generatedAt,
        openingFloat, cash, card, cardByTerminal, other, grossSales, ordersCount, payIn, payOut,
        drops, expectedCash, countedCash, discrepancy)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: CashReport) {
    val serialEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    val defaultObj = CashReport.Companion
    // Every element follows the same rule. It is written when shouldEncodeElementDefault asks for
    // defaults at that index, and otherwise only when the value differs from the value it is
    // compared against. Skipped elements are absent from the output and come back through the
    // default path of deserialize.
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.shiftId != "") {
      serialEncoder.encodeStringElement(descriptor, 0, `value`.shiftId)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.locationId != "") {
      serialEncoder.encodeStringElement(descriptor, 1, `value`.locationId)
    }
    // The element is skipped only when equals reports the value equal to a newly built Cashier().
    // The same holds for PaymentTotals() at indices 7, 8 and 10.
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.cashier != Cashier()) {
      serialEncoder.encodeSerializableElement(descriptor, 2, CashierRefSerializer, `value`.cashier)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.openedAt != "") {
      serialEncoder.encodeStringElement(descriptor, 3, `value`.openedAt)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 4) || `value`.closedAt != null) {
      serialEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer,
          `value`.closedAt)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 5) || `value`.generatedAt != "") {
      serialEncoder.encodeStringElement(descriptor, 5, `value`.generatedAt)
    }
    // Doubles are tested with compareTo instead of ==. As a result, -0.0 counts as different from
    // 0.0 and is written, and NaN is written too because its compareTo against 0.0 is not zero.
    // For example, an openingFloat of 0.0 is skipped, but -0.0 is encoded.
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 6) || `value`.openingFloat.compareTo(
        0.0) != 0) {
      serialEncoder.encodeDoubleElement(descriptor, 6, `value`.openingFloat)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 7) || `value`.cash != PaymentTotals()) {
      serialEncoder.encodeSerializableElement(descriptor, 7, PaymentTotalsSerializer, `value`.cash)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 8) || `value`.card != PaymentTotals()) {
      serialEncoder.encodeSerializableElement(descriptor, 8, PaymentTotalsSerializer, `value`.card)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 9) || `value`.cardByTerminal !=
        emptyMap<String, PaymentTotals>()) {
      // The array is fetched only when index 9 is about to be written, and the cast gives
      // encodeSerializableElement the map type it needs.
      val serializers = CashReport.childSerializers
      serialEncoder.encodeSerializableElement(descriptor, 9,
          serializers[9] as KSerializer<Map<String, PaymentTotals>>, `value`.cardByTerminal)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 10) || `value`.other !=
        PaymentTotals()) {
      serialEncoder.encodeSerializableElement(descriptor, 10, PaymentTotalsSerializer,
          `value`.other)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 11) || `value`.grossSales.compareTo(0.0) != 0) {
      serialEncoder.encodeDoubleElement(descriptor, 11, `value`.grossSales)
    }
    // ordersCount is an Int, so a plain != against 0 is enough here.
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 12) || `value`.ordersCount != 0) {
      serialEncoder.encodeIntElement(descriptor, 12, `value`.ordersCount)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 13) || `value`.payIn.compareTo(0.0) != 0) {
      serialEncoder.encodeDoubleElement(descriptor, 13, `value`.payIn)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 14) || `value`.payOut.compareTo(0.0) != 0) {
      serialEncoder.encodeDoubleElement(descriptor, 14, `value`.payOut)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 15) || `value`.drops.compareTo(0.0) != 0) {
      serialEncoder.encodeDoubleElement(descriptor, 15, `value`.drops)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 16) ||
        `value`.expectedCash.compareTo(0.0) != 0) {
      serialEncoder.encodeDoubleElement(descriptor, 16, `value`.expectedCash)
    }
    // A nullable element is skipped when it is null and otherwise goes through the nullable path.
    // That same path also lets a null be written when defaults are requested.
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 17) || `value`.countedCash != null) {
      serialEncoder.encodeNullableSerializableElement(descriptor, 17, DoubleSerializer,
          `value`.countedCash)
    }
    if (serialEncoder.shouldEncodeElementDefault(descriptor, 18) || `value`.discrepancy != null) {
      serialEncoder.encodeNullableSerializableElement(descriptor, 18, DoubleSerializer,
          `value`.discrepancy)
    }
    // Closes the structure after all 19 checks, which run in the index order 0 to 18 that the
    // descriptor defines.
    serialEncoder.endStructure(descriptor)
  }

  /**
   * CashReport is used without type arguments, so there are no type-parameter serializers to
   * supply.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> =
      emptyArray()
}
