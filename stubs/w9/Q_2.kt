// Stand-in for kotlinx.coroutines' SharedFlowImpl (a MutableSharedFlow) under the minified name
// w9.Q_2; g = tryEmit, the companion's k = collect.
package w9

import kotlinx.coroutines.flow.MutableSharedFlow

class Q_2(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    /** tryEmit(value): false when the buffer is full. */
    fun g(value: Any?): Boolean = flow.tryEmit(value)

    companion object {
        /** SharedFlowImpl.collect(flow, collector), static as compiled callers name it. */
        @JvmStatic
        suspend fun k(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
            flow.collect(collector)
        }
    }
}
