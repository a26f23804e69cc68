/*
 * Callable that writes a provider name and token into the builder passed in; kind 0 writes them as
 * a Logins map entry.
 */
package app.client

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class LoginsEntryWriter(
    private val kind: Int,
    private val providerName: String,
    private val providerToken: String,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Every kind except 0 casts p1 to b1.k, so a builder of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val objectBuilder = p1 as JsonObjectBuilder
                objectBuilder.put("cognito-idp.us-east-1.amazonaws.com/$providerName", providerToken)
            }
            else -> b1.t_2.d(p1 as b1.k, "$providerName, $providerToken")
        }
    }
}
