// Stand-in for smithy-kotlin's SdkHttpOperation (its execution's mutate phase). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package middleware

class SdkOperation(@JvmField val execution: Execution) {
    class Execution(@JvmField val mutate: Any)
}
