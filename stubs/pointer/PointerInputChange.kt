// Stand-in for compose-ui's PointerInputChange (isConsumed, consume). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pointer

class PointerInputChange {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}
