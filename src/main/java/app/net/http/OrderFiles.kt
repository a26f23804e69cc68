package app.net.http

import app.orders.PayloadUtils
import app.orders.SignalResult
import data.ApiService
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import timber.log.Timber

/** The kind of [MultiTypeWrapper] that writes order files: its value is the data facade [ApiService]. */
const val ORDER_FILE_CLIENT = 24

/** The public bucket that holds the order files (`{LOCATION}/{ORDER}.order.json`). */
const val ORDER_BUCKET = "orders.example"

/**
 * Asks for [action] ("create" or "update") on order [orderId] of the location whose storage
 * prefix is [locationName]: drops [payload] as a request file beside the order file, as
 * PayloadUtils names it ("A1B2/X9Y8Z7.order.create.json" for A1B2/X9Y8Z7.order.json). Ids are
 * upper-cased as the order reads do. A stored file gives success with delivery status "success"
 * and the file's path; a failed write gives no success, delivery status "failed" and the error.
 */
suspend fun MultiTypeWrapper.fetchOrderFile(
    payload: JsonObject,
    locationName: String,
    orderId: String,
    action: String,
): SignalResult {
    // For "a1b2" and "x9y8z7" the order file is A1B2/X9Y8Z7.order.json, and PayloadUtils adds the
    // action to that key.
    val path = PayloadUtils.actionKey("${locationName.uppercase()}/${orderId.uppercase()}.order.json", action)
    return try {
        (value as ApiService).putObject(ORDER_BUCKET, path, PayloadUtils.encode(payload))
        SignalResult(deliveryStatus = "success", signalPath = path, error = null, success = true)
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled caller stops instead of getting a failed result.
        throw e
    } catch (e: Exception) {
        // Only the action and order id are logged, not the payload.
        Timber.e(e, "order %s %s", action, orderId)
        SignalResult(deliveryStatus = "failed", signalPath = null, error = e.message, success = false)
    }
}
