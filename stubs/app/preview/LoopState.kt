// Stand-in for CameraX PreviewView's StreamState; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.preview

enum class LoopState { IDLE, STREAMING }
