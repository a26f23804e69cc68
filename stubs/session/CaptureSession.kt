// Stand-in for Camera2's CaptureSession (its pending callback). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package session

class CaptureSession {
    @JvmField var pendingCallback: Any? = null
}
