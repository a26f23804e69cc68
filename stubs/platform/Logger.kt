// Stand-in for CameraX's Logger (error, warn), for app.support.Coordinator.
package platform

object Logger {
    @JvmStatic fun error(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }

    @JvmStatic fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
