// Stand-in for compose-ui's PointerInteropFilter dispatch lambda (kind 12). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package callbacks

class DispatchCallback(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val filter: Any?)
