// Stand-in for Tink's Prf. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package prf

interface PseudoRandomFunction {
    fun compute(outputLength: Int, data: ByteArray): ByteArray
}
