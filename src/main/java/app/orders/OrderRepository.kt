package app.orders

import app.menu.ApiClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.math.ceil

/**
 * Fetches order data and parses it into [SettingsRepository] and lists of [CartLine].
 *
 * Order URL pattern: `https://s3.amazonaws.com/orders.example/{CUSTOMERID}/{ORDERID}.order.json`
 *
 * Usage:
 * ```
 * val repo = OrderRepository(apiClient)
 * val order: SettingsRepository = repo.fetchOrder("customerAbc", "yQcYX")
 * ```
 */
class OrderRepository(private val api: ApiClient) {

  /**
   * Server payloads may carry fields these models do not declare, so unknown keys are ignored
   * instead of failing the decode.
   */
  private val json: Json = Json { ignoreUnknownKeys = true }

  suspend fun fetchOrder(customerId: String, orderId: String): SettingsRepository {
    // Both ids are uppercased before building the path, so "yQcYX" and "YQCYX" resolve to the same
    // object key.
    val cid = customerId.uppercase()
    val oid = orderId.uppercase()
    val url = "https://s3.amazonaws.com/orders.example/$cid/$oid.order.json"
    // The network read runs on the IO dispatcher. Fetch and decode errors propagate to the caller
    // here, unlike in the OrNull variant.
    val body = withContext(Dispatchers.IO) { fetchAndCacheUrl(api, url) }
    return json.decodeFromString<SettingsRepository>(body)
  }

  /**
   * Fetch all orders for the current custom owner.
   * Path: users/{ownerId}/orders.user.json.
   * Returns an empty list when the fetch fails; parse errors are thrown.
   */
  suspend fun fetchUserOrders(): List<CartLine> {
    val ownerId = api.sessionManager.getCustomOwnerId()
    val path = "users/$ownerId/orders.user.json"
    // Any fetch failure becomes an empty list. Parse errors from parseOrders are not caught and
    // still reach the caller.
    val text = try {
      api.fetchPremiumResource(path)
    } catch (_: Exception) {
      return emptyList()
    }
    return parseOrders(text)
  }

  /**
   * Fetch phone-linked orders for the current owner/location/phone.
   * Path: users/{ownerId}/locations/{locationId}/phones/{phone}/orders.json.
   * Returns null if the phone has fewer than six digits, the location is blank,
   * or fetching or parsing fails.
   */
  suspend fun fetchPhoneOrders(locationId: String, phone: String): PhoneOrders? {
    // Formatting such as "+1 (555) 123-4567" is stripped to its digits only, so the same number
    // always maps to the same path segment.
    val cleanPhone = phone.filter { it.isDigit() }
    // These checks run before any session lookup or request, so short or empty input costs no
    // network call.
    if (cleanPhone.length < 6 || locationId.isBlank()) return null
    val ownerId = api.sessionManager.getCustomOwnerId()
    val path = "users/$ownerId/locations/$locationId/phones/$cleanPhone/orders.json"
    return try {
      val text = api.fetchPremiumResource(path)
      json.decodeFromString<PhoneOrders>(text)
    } catch (_: Throwable) {
      null
    }
  }

  /**
   * Parse the orders.user JSON into a list of [CartLine] items.
   * Format: `{ "ORDERID": { order data... }, ... }`
   *
   * Each value is parsed as [OrderCacheEntry] and mapped to [CartLine],
   * then sorted by receivedAt descending (newest first).
   */
  private fun parseOrders(text: String): List<CartLine> {
    // The top-level keys are the order ids, and each value decodes independently into an
    // OrderCacheEntry.
    val map = json.decodeFromString(
      MapSerializer(
        String.serializer(),
        OrderCacheEntry.serializer()
      ),
      text
    )
    // An explicit itemsCount wins. Otherwise the b values of itemIds are summed and rounded up,
    // e.g. 1.5 + 2.0 gives 3.5, which becomes 4. With neither present the count is 0.
    return map.map { (orderId, v) ->
      CartLine(
        orderId = orderId,
        orderNumber = v.orderNumber?.toIntOrNull() ?: 0,
        locationId = v.locationId ?: "",
        status = v.status ?: "new",
        totalPrice = v.totalPrice,
        unconfirmedPrice = v.unconfirmedPrice ?: 0.0,
        sessionId = v.sessionStart,
        receivedAt = v.updatedAt,
        qrCode = v.qrCode,
        qrCodeName = v.qrCodeName,
        itemsCount = v.itemsCount ?: v.itemIds?.sumOf { it.b }?.let { ceil(it).toInt() } ?: 0,
        waiterCallActive = v.waiterCallActive == true,
        itemIds = v.itemIds ?: emptyList(),
        interfaceLanguage = v.interfaceLanguage,
        orderType = v.orderType,
        customerName = v.customerName,
        paymentMethod = v.paymentMethod,
        tipAmount = v.tipAmount ?: 0.0,
        waiterSub = v.waiterSub,
        waiterName = v.waiterName,
        paymentStatus = v.paymentStatus,
        scheduledFor = v.scheduledFor,
        source = v.source,
        seen = v.seen == true,
      )
    }.sortedWith(compareByDescending { it.receivedAt })
  }

  /**
   * Same as [fetchOrder] but reads through [ApiClient.cart] and returns null
   * when nothing is fetched or parsing fails.
   */
  suspend fun fetchOrderOrNull(customerId: String, orderId: String): SettingsRepository? {
    val cid = customerId.uppercase()
    val oid = orderId.uppercase()
    val url = "https://s3.amazonaws.com/orders.example/$cid/$oid.order.json"
    // A null from the cart fetch means nothing was fetched, and returns null without attempting to
    // parse.
    val body = api.cart.fetch(url) ?: return null
    return try { json.decodeFromString<SettingsRepository>(body) } catch (_: Throwable) { null }
  }

  /**
   * Same as [fetchUserOrders] but reads the data.meni resource through [ApiClient.cart]
   * and returns null when nothing is fetched or parsing fails.
   */
  suspend fun fetchUserOrdersOrNull(): List<CartLine>? {
    val ownerId = api.sessionManager.getCustomOwnerId()
    // The URL comes from ApiClient.url with the data.meni resource, rather than the path form used
    // by fetchUserOrders.
    val url = ApiClient.url("data.meni", "users/$ownerId/orders.user.json")
    val text = api.cart.fetch(url) ?: return null
    // Unlike fetchUserOrders, parse failures here also return null.
    return try { parseOrders(text) } catch (_: Throwable) { null }
  }
}
