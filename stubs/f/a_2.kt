// Stand-in for activity-compose's ActivityResultLauncherHolder under its minified name f.a_2: `a`
// is the launcher registered for a composition, which launch hands on to.
package f

import androidx.activity.result.ActivityResultLauncher

/** Holds the registered launcher [a]. */
class a_2 {
    /** The launcher, once registered. */
    @JvmField var a: ActivityResultLauncher<Any?>? = null

    /** Launches [input] through the registered launcher. */
    fun launch(input: Any?) {
        (a ?: error("Launcher has not been initialized")).launch(input)
    }

    /** Drops the registration. */
    fun unregister() {
        (a ?: error("Launcher has not been initialized")).unregister()
    }
}
