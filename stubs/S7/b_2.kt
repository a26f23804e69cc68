// Stand-in for the minified S7.b_2: CameraX's Logger; a = d (debug), c = e (error, with the
// throwable), e = w (warning), through android.util.Log.
package S7

import android.util.Log

object b_2 {
    /**
     * Logs every call; CameraX's Logger first checks its minimum log level.
     */
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun b(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun c(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.w(tag, message)
    }
}
