// Shape-only stand-in for CameraX's ListFuture under its minified name G.j_2: a future over a list of
// futures; a(listener, executor) adds a listener (run at once here: the shape does not wait).
package G

class j_2(
    @JvmField val futures: List<*>,
    @JvmField val allMustSucceed: Boolean,
    @JvmField val executor: F.a_2,
) {
    /**
     * Runs the listener at once; CameraX's ListFuture waits for its futures.
     */
    fun a(listener: Runnable, executor: F.a_2) = executor.execute(listener)
}
