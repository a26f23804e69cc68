// Shape-only stand-ins for Firebase datatransport's client-metrics types under minified names in t6:
// c_2 LogEventDropped.Reason, a_2 ClientMetrics (e: the default instance).
package t6

enum class c_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

open class a_2 {
    companion object {
        @JvmField val e = a_2()
    }
}
