/*
 * Hides a shown flag after a delay. If visibleState is true, it waits 4000 ms and then sets it to
 * false; otherwise it returns at once.
 */
package app.menu2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ToastResetCoroutine(private val visibleState: MutableState<Boolean?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        if ((visibleState.getValue() as Boolean)) {
            delay(4000L)
            visibleState.setValue(false)
        }
    }
}
