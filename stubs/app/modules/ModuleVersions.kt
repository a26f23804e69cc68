// Stand-in for Play services' DynamiteModule version lookup under the name app.signin uses: no module
// is installed on this device, so every local and remote version is 0.
package app.modules

import android.content.Context

/**
 * Always 0 here, unlike DynamiteModule, which reports the version of a bundled or installed
 * module.
 */
object ModuleVersions {
    @JvmStatic
    fun getLocalVersion(context: Context, moduleId: String): Int = 0

    /** No module can be loaded from Play services here either. */
    @JvmStatic
    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int = 0
}
