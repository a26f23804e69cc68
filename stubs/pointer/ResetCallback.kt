// Stand-in for compose-ui's PointerInteropFilter reset lambda (kind 0). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pointer

class ResetCallback(@JvmField val filter: Any?, @JvmField val kind: Int)
