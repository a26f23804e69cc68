// Stand-in for Timber's Forest under its minified name e7.v_2 as app.menu's ResponseCallback calls it:
// j = a warning line whose message R8 dropped (only the empty argument array is left).
package e7

import android.util.Log

object v_2 {
    fun j(vararg args: Any?) { Log.w("e7.v_2", "j(${args.size} args)") }
}
