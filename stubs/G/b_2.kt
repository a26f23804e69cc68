// Stand-in for Guava's ListenableFuture under its minified name G.b_2, as CameraX hands out the
// camera provider: already done, so [get] returns at once and a listener runs on its executor.
package G

import java.util.concurrent.Executor

open class b_2(private val value: Any?) {
    open fun get(): Any? = value

    fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
}
