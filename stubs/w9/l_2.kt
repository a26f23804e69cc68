// Stand-in for kotlinx.coroutines' flow factories (StateFlowKt / SharedFlowKt) under the minified
// name w9.l_2: c = MutableStateFlow(value), b = MutableSharedFlow$default(replay, extraBufferCapacity,
// onBufferOverflow, defaults mask).
package w9

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object l_2 {
    /** MutableStateFlow(value). */
    @JvmStatic fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a set bit in [mask] (1 replay,
     * 2 extraBufferCapacity, 4 onBufferOverflow) takes that parameter's default.
     */
    @JvmStatic fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Q_2 =
        Q_2(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            )
        )
}
