// Stand-in for CameraX's Preview.SurfaceProvider (onProduct: a surface is requested); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.messaging

fun interface ProductListener {
    fun onProduct(request: MenuProduct?)
}
