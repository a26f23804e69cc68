// Stand-in for smithy-kotlin's default engine source marker. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

object DefaultEngineSource
