// Stand-in for smithy-kotlin's JsonStreamReader (peek, nextToken, skipNext). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package runtime

interface JsonReader {
    fun peek(): Any?
    fun nextToken(): Any
    fun skipNext()
}
