// Stand-in for a step of PreviewStreamStateObserver's start chain; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.preview

class SessionStep(@JvmField val owner: Any?)
