// Shape-only stand-in for material3's ModalBottomSheet drag-stop block under its minified name n0.e3_2:
// it settles [sheet] with [velocity] through SheetState.settle, which material3 keeps internal, so it
// does nothing here. Nothing in the app runs it (app.ui.wrap.ComposeActionLambda case 2).
package n0

import kotlinx.coroutines.CoroutineScope

class e3_2(private val sheet: k4_2, private val velocity: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing here, unlike material3's block, which settles the sheet.
     */
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
