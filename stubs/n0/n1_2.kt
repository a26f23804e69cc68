// Stand-in for material3's date picker coroutine under its minified name n0.n1_2: after a year is
// picked, scrolls the months list to that year, keeping the displayed month.
package n0

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls [listState] to month `displayedMonth` of [year] within [range]. */
class n1_2(
    private val listState: LazyListState,
    private val year: Int,
    private val range: IntRange,
    private val state: i0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem((year - range.first) * 12 + state.displayedMonth - 1)
    }
}
