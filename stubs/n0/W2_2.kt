// Stand-in for the suspend lambda of material3's ModalBottomSheet under its minified name n0.W2_2:
// the "expand" accessibility action's `scope.launch { sheetState.expand() }` body.
package n0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Expands [sheet]; [completion] is the compiled lambda's continuation slot (null when launched). */
class W2_2(private val sheet: k4_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.state.expand()
}
