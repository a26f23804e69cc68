// Stand-in for kotlinx.coroutines-android's HandlerContext under its minified name u9.d_2: its handler
// (M), whose removeCallbacks takes the runnable as the compiled caller passes it (nullable).
package u9

import android.os.Handler

class d_2(handler: Handler) {
    @JvmField val M = Callbacks(handler)

    class Callbacks(@JvmField val handler: Handler) {
        fun removeCallbacks(runnable: Runnable?) {
            if (runnable != null) handler.removeCallbacks(runnable)
        }
    }
}
