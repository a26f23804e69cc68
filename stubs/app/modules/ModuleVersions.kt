// Stand-in for Play services' DynamiteModule version lookup under the name app.signin uses: no module
// is installed on this device, so every local version is 0.
package app.modules

import android.content.Context

object ModuleVersions {
    @JvmStatic
    fun getLocalVersion(context: Context, moduleId: String): Int = 0
}
