/*
 * Fills a scaffold's padded content area with either a LocationEditor or a full-size box holding a
 * CircularProgressIndicator, choosing from isLoading and draft on each composition. The editor
 * gets a remembered setter for pendingState, the current schedule map, onChange, and two
 * ItemActionHandler callbacks that archive or activate the location and then call onDone.
 */
package app.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.menu.LocationDraft
import app.menu.LocationInfo
import app.cart2.AuthViewModel
import app.common.StateSetter
import app.forms.LocationEditor
import app.i18n.ButtonStrings

class ScaffoldContent(
    private val draft: LocationDraft?,
    private val viewModel: AuthViewModel,
    private val strings: ButtonStrings,
    private val location: LocationInfo,
    private val onChange: (Any?) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val pendingState: MutableState<*>,
    private val scheduleState: MutableState<*>,
    private val onDone: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        pad: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller left pad's change state open, the composer is asked whether pad changed
        // and the answer is merged into dirty, so the skip test below sees it.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(pad)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (!isLoading.value && draft != null) {
            // Each branch opens a group with its own key, so switching between the editor and the
            // progress box replaces one group instead of reusing its slots.
            composer.startReplaceableGroup(-730941897)
            composer.startReplaceableGroup(2054633699)
            // The setter is created once and kept across recompositions.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = StateSetter(pendingState, 28)
                composer.updateRememberedValue(remembered)
            }
            val onPendingChange = remembered as (Any?) -> Unit
            composer.endReplaceableGroup()
            // The cast fails if scheduleState holds anything other than a map.
            val schedule = scheduleState.value as Map<*, *>
            val onArchive = ItemActionHandler(viewModel, location, onDone, 0)
            val onActivate = ItemActionHandler(viewModel, location, onDone, 1)
            LocationEditor(
                viewModel, strings, location, draft, onPendingChange, schedule, onChange,
                onArchive, onActivate, Modifier.padding(pad), composer, 290824,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-731086357)
            val box: @androidx.compose.runtime.Composable () -> Unit = { Box(Modifier.fillMaxSize().padding(pad), B0.b_2.Q) {
                CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            } }; (box as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
