// Stand-in for CameraX's SurfaceOutput; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package surface

interface SurfaceOutputItem {
    fun close()
}
