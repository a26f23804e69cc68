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
    if (bitField0 and 1 == 0 || bySub == null) throw kotlinx.serialization.MissingFieldException("bySub", "com.lanmevia.orders.ReceiptApproval")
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
