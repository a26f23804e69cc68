/*
 * A class form of a composable content lambda: invoking it with a Composer draws editingTask
 * through ShiftBoardUi.taskItem, with the shared labels and location strings. The mode field
 * chooses a branch. The flags handed on are built from the stored changedBits with bit 0 forced
 * on, then passed through updateChangedFlags. The changed value received by invoke is not
 * forwarded.
 */
package app.tags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.analytics.screen.ShiftBoardUi
import app.i18n.ButtonStrings
import app.menu.ShiftTask

class BoardSectionContent(
    private val editingTask: ShiftTask,
    private val taskLabels: Map<String, String>,
    private val onShiftLocation: ButtonStrings,
    private val changedBits: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both modes render the same task item.
        when (mode) {
            0 -> ShiftBoardUi.taskItem(
                task = editingTask,
                taskLabels = taskLabels,
                onShiftLocation = onShiftLocation,
                composer = composer,
                changed = updateChangedFlags(changedBits or 1),
            )

            else -> ShiftBoardUi.taskItem(
                task = editingTask,
                taskLabels = taskLabels,
                onShiftLocation = onShiftLocation,
                composer = composer,
                changed = updateChangedFlags(changedBits or 1),
            )
        }
    }
}
