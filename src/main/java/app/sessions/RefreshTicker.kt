package app.sessions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshTicker(private val state: MutableState<Long>) {
    // Updates the current time every 30 seconds, the first time after one wait
    suspend fun tick(scope: CoroutineScope) {
        // This loop never returns by itself; it ends only when the calling coroutine is cancelled,
        // which delay reports by throwing.
        while (true) {
            delay(30_000)
            // The first update comes only after a full 30 s wait, so the state keeps its initial
            // value until then.
            state.value = System.currentTimeMillis()
        }
    }
}
