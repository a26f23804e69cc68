// Stand-in for CameraX's Logger.e, for app.messaging.DispatchRunnable.
package app.logging

object Logger {
    @JvmStatic fun error(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
