// Stand-in for CameraX's Logger: debug lines go to android.util.Log.
package camlog

object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
