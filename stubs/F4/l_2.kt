// Stand-in for the minified F4.l_2: the report of a finished counted stream under a label, logged
// through android.util.Log.
package F4

import android.util.Log

object l_2 {
    @JvmStatic
    fun a(label: String, detail: Any?) {
        Log.d(label, "stream finished: $detail")
    }
}
