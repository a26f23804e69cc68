// Stand-in for the minified G.c_2: CameraX's FutureCallback (androidx.camera.core.impl.utils.futures),
// the success/failure callback of a ListenableFuture; onFailure is the minified v.
package G

interface c_2 {
    fun onSuccess(value: Any?)

    /** onFailure */
    fun v(cause: Throwable)
}
