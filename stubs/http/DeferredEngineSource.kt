// Stand-in for smithy-kotlin's deferred engine source marker. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package http

object DeferredEngineSource
