// Stand-in for smithy-kotlin's Url built part by part; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package urls

import endpoints.Protocol

class ServiceUrl(
    @JvmField val protocol: Protocol,
    @JvmField val host: Any,
    @JvmField val port: Int,
    @JvmField val path: UrlPath,
    @JvmField val query: Any?,
    @JvmField val userInfo: UserCredentials,
    @JvmField val fragment: Any?,
)
