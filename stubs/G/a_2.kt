// Stand-in for the minified G.a_2: CameraX's AsyncFunction (apply returns a ListenableFuture).
package G

interface a_2 {
    fun apply(p1: Void?): I7.a_2
}
