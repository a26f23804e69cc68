// Stand-in for smithy-kotlin's Url (scheme, host, port). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package urls

import app.network.Scheme

class Url(@JvmField val scheme: Scheme, @JvmField val host: Any, @JvmField val port: Int?)
