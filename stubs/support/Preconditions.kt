// Stand-in for AndroidX core's Preconditions.checkState (message first) and checkNotNull(reference, errorMessage),
// for app.messaging.ApiClient and app.wrappers.TaggedWrapper.
package support

object Preconditions {
    @JvmStatic fun checkState(message: String?, expression: Boolean) = check(expression) { message ?: "" }

    @JvmStatic fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
