// Stand-in for AndroidX core's Preconditions.checkState (message first), for app.messaging.ApiClient.
package support

object Preconditions {
    @JvmStatic fun checkState(message: String?, expression: Boolean) = check(expression) { message ?: "" }
}
