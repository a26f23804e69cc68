// Stand-in for the minified S7.b_2: CameraX's Logger; a = d (debug), through android.util.Log.
package S7

import android.util.Log

object b_2 {
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
