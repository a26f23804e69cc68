// Stand-in for androidx.navigation's NavController under its minified name t2.y_2 (navigation is
// not on the class path): `a` is addEntryToBackStack(destination, args, entry, restoredEntries).
package t2

import android.os.Bundle

/** The navigation controller's back stack. */
interface y_2 {
    /** Adds [entry] for [destination] with [args], restoring [restoredEntries] first. */
    fun a(destination: Any?, args: Bundle?, entry: j_2, restoredEntries: List<*>)
}
