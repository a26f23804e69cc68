// Shape-only stand-in for the static suspend step that app.credentials.PendingWait resumes (an AWS SDK
// credentials wait, under the renamed name OrderWaitUtils.await): it runs the given step on the input.
package app.orders.ui

object OrderWaitUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun await(step: Any?, input: Any?): Any? = (step as suspend (Any?) -> Any?)(input)
}
