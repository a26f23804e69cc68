// Stand-in for smithy-kotlin's ProxyConfig. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

interface ProxyConfig
