// Stand-in for the minified G.f_2: CameraX's direct executor (CameraXExecutors.directExecutor),
// which runs each command on the calling thread.
package G

import java.util.concurrent.Executor

/**
 * d returns the future itself, and e forwards nothing, unlike CameraX.
 */
object f_2 {
    /** The direct executor instance. */
    @JvmField
    val a: Executor = F.a_2

    /** nonCancellationPropagating(future): here the future itself (shape). */
    @JvmStatic
    fun d(future: I7.a_2?): I7.a_2? = future

    /** propagate(cancel, source, completer, mayLog) (shape: nothing forwarded). */
    @JvmStatic
    fun e(cancel: Boolean, source: I7.a_2, completer: u1.h_2, mayLog: Boolean) {}
}
