// Stand-in for smithy-kotlin's ProxySelector. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

import urls.Url

interface ProxySelector {
    fun select(url: Url): ProxyConfig
}
