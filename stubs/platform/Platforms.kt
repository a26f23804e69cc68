// Stand-in for smithy-kotlin's PlatformProvider.System. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package platform

object Platforms {
    @JvmField val system: Any = Any()
}
