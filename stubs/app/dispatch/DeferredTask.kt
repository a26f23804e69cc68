// Stand-in for CameraX's PreviewStreamStateObserver future resolver (kind 1); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.dispatch

class DeferredTask(@JvmField val owner: Any?, @JvmField val camera: Any?, @JvmField val callbacks: Any?, @JvmField val kind: Int)
