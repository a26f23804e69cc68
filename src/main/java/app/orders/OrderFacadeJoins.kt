/*
 * Adapts model classes to the names and signatures that hand-written serializers and loaders call.
 * The factory functions take what a serializer decoded, in descriptor element order and sometimes
 * with presence masks, and call the class's own constructor. List and map values arrive loosely
 * typed and are cast to the constructor's element types without checks, so a wrongly typed element
 * fails only when it is later read as that type. OrderFile alone substitutes a value: an empty
 * list for missing items. The serializer properties call the plugin's serializer() on each access,
 * and userHolder builds a new, already initialised S3Client on every read.
 */
package app.orders

import app.client.CognitoAuthClient
import app.client.S3Client
import data.ApiService
import kotlinx.serialization.KSerializer

/** CacheLoadContinuation's `load(key)`: the copy cached under [key] (a "bucket/path" cache key), or null. */
suspend fun ApiService.load(key: String): String? = cartRepo.read(key)

/**
 * FetchMenuData's storage client of the signed-in user: an S3 client signed with the identity-pool
 * credentials for this session's ID token, whose `fetchText(bucket, path)` reads a file fresh.
 */
internal val auth.SessionManager.userHolder: Lazy<S3Client>
    get() = lazyOf(S3Client(CognitoAuthClient { force -> getIdToken(force) }))

/** The receipt's audit serializer under the name ReceiptSerializer uses. */
val ReceiptAuditSerializer: KSerializer<ReceiptAudit> get() = ReceiptAudit.serializer()

/** The decoded envelope with its presence mask, as ReceiptEnvelopeSerializer builds it (the mask is not kept). */
fun ReceiptEnvelope(receipt: Receipt?, seen: Int): ReceiptEnvelope = ReceiptEnvelope(receipt)

/**
 * The decoded approval with its presence mask, as ReceiptApprovalSerializer builds it: bySub (bit 0)
 * is required, the rest keep their values.
 */
fun ReceiptApproval(bitField0: Int, bySub: String?, byName: String?, byRole: String?, kind: String?, detail: String?, at: String?): ReceiptApproval {
    // Kotlin's infix and binds tighter than ==, so this tests (bitField0 and 1) == 0. A mask of 6
    // (bits 1 and 2) throws even when bySub holds a value, and a mask of 1 with a null bySub
    // throws too.
    if (bitField0 and 1 == 0 || bySub == null) throw kotlinx.serialization.MissingFieldException("bySub", "com.lanmevia.orders.ReceiptApproval")
    // Past the check, bySub is smart-cast to String and the mask is dropped; the five other fields
    // go through exactly as decoded.
    return ReceiptApproval(bySub, byName, byRole, kind, detail, at)
}

/** The plugin serializer's element serializers, indexed like its descriptor, as OrderItemSerializer reads them. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun OrderItem.Companion.childSerializers(): Array<KSerializer<*>> =
    (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()

/** The line as OrderItemSerializer builds it from the values its element serializers decoded (typed by the table). */
@Suppress("UNCHECKED_CAST")
fun OrderItem(
    lineId: String, itemId: String, itemName: String?, quantity: Double, soldByWeight: Boolean?,
    variants: Map<String, Any?>?, addons: List<Any?>?, modifiers: Map<String, Any?>?, itemPrice: Double,
    variantPrices: Map<String, Any?>?, addonPrices: Map<String, Any?>?, totalPrice: Double,
    workflowStatus: String?, locked: Boolean?, completed: Boolean?, inputValues: List<Any?>?,
): OrderItem = OrderItem(
    lineId, itemId, itemName, quantity, soldByWeight, variants as Map<String, String>?, addons as List<String>?,
    modifiers as Map<String, List<String>>?, itemPrice, variantPrices as Map<String, Double>?,
    addonPrices as Map<String, Double>?, totalPrice, workflowStatus, locked, completed,
    inputValues as List<app.items.OrderInputValue>?,
)

/** The waiter call's and the service fee's serializers under the names the order serializers use. */
val WaiterCallSerializer: KSerializer<WaiterCall> get() = WaiterCall.serializer()
/**
 * Like WaiterCallSerializer, this is a getter rather than a stored value, so each read calls
 * ServiceFee.serializer() anew. OrderFile and OrderCacheEntry both take a serviceFee value of this
 * type.
 */
val ServiceFeeSerializer: KSerializer<ServiceFee> get() = ServiceFee.serializer()

/**
 * The order file as OrderFileSerializer builds it: the two presence masks, then every field in
 * element order (the values are already the defaults where absent, so the masks are not needed).
 */
fun OrderFile(
    seen0: Int, seen1: Int, orderId: String?, orderNumber: Int?, locationId: String?, userId: String?,
    items: List<OrderItem>?, createdAt: String?, updatedAt: String?, status: String?, totalAmount: Double,
    unconfirmedAmount: Double, currency: String?, sessionStart: String?, qrCode: String?, qrCodeName: String?,
    waiterCall: WaiterCall?, paidAt: String?, cancelledAt: String?, orderType: String?, customer: OrderCustomer?,
    delivery: OrderDelivery?, pickup: OrderPickup?, paymentMethod: String?, paymentStatus: String?, notes: String?,
    tipAmount: Double, serviceFee: ServiceFee?, serviceMode: String?, tabName: String?, waiter: OrderWaiter?,
    placedAt: String?, createdVia: String?, handedOver: Boolean?, handedOverAt: String?, discountAmount: Double?,
    couponDiscount: Double?, posLog: kotlinx.serialization.json.JsonArray?,
): OrderFile = OrderFile(
    orderId, orderNumber, locationId, userId, items ?: emptyList(), createdAt, updatedAt, status, totalAmount,
    unconfirmedAmount, currency, sessionStart, qrCode, qrCodeName, waiterCall, paidAt, cancelledAt, orderType,
    customer, delivery, pickup, paymentMethod, paymentStatus, notes, tipAmount, serviceFee, serviceMode, tabName,
    waiter, placedAt, createdVia, handedOver, handedOverAt, discountAmount, couponDiscount, posLog,
)

/** The plugin serializer's element serializers, indexed like the descriptor, as OrderCacheEntrySerializer reads them. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
val OrderCacheEntry.Companion.serializers: Array<KSerializer<*>>
    get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()

/**
 * The cached entry as OrderCacheEntrySerializer builds it, with its presence mask (absent values are
 * already the defaults); the item lines come as the element serializer decoded them ([ItemIdRef]s).
 */
@Suppress("UNCHECKED_CAST")
fun OrderCacheEntry(
    bitField0: Int, interfaceLanguage: String?, totalPrice: Double, unconfirmedPrice: Double?, sessionStart: String?,
    updatedAt: String?, locationId: String?, orderNumber: String?, itemsCount: Int?, itemIds: List<*>?,
    qrCode: String?, qrCodeName: String?, status: String?, waiterCallActive: Boolean?, serviceFee: ServiceFee?,
    orderType: String?, customerName: String?, paymentMethod: String?, paymentStatus: String?, tipAmount: Double?,
    scheduledFor: String?, hasNotes: Boolean?, waiterSub: String?, waiterName: String?, source: String?, handedOver: Boolean?,
): OrderCacheEntry = OrderCacheEntry(
    interfaceLanguage, totalPrice, unconfirmedPrice, sessionStart, updatedAt, locationId, orderNumber, itemsCount,
    itemIds as List<ItemIdRef>?, qrCode, qrCodeName, status, waiterCallActive, serviceFee, orderType, customerName,
    paymentMethod, paymentStatus, tipAmount, scheduledFor, hasNotes, waiterSub, waiterName, source, handedOver,
)

/** The refund line's item index and quantity under their serial names. */
val RefundLineInput.idx: Int get() = index
/**
 * Both are computed getters with no backing field, so they always reflect index and quantity as
 * they currently are. A line with index 2 and quantity 1.5 reads back as idx 2 and qty 1.5.
 */
val RefundLineInput.qty: Double get() = quantity

/** Role permissions as RolePermissionsSerializer builds them (absent fields already at their defaults). */
fun RolePermissions(maxDiscountPercent: Double, canVoid: Boolean, canRefundWithoutReceipt: Boolean, canApprove: Boolean): RolePermissions =
    RolePermissions(15, maxDiscountPercent, canVoid, canRefundWithoutReceipt, canApprove)
