// Stand-in for CameraX's CameraXExecutors.directExecutor() under its minified name
// app.analytics.screen.j0_2.a(): the F.a_2 direct executor.
package app.analytics.screen

object j0_2 {
    @JvmStatic
    fun a(): F.a_2 = F.a_2
}
