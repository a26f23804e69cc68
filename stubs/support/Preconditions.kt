// Stand-in for AndroidX core's Preconditions.checkState (message first). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package support

object Preconditions {
    @JvmStatic fun checkState(message: String?, expression: Boolean) = check(expression) { message ?: "" }
}
