package app.menu2

import androidx.compose.runtime.Composer
import app.analytics.screen.ItemComposables
import app.i18n.ButtonStrings
import app.menu.DishSummary

/** A dish row's edit/delete callbacks, as the compiled dish-row code types them (actions passed to ItemRow's callback slots). */
typealias StatusMerger = () -> Unit

/** A dish row's move-up/move-down/category callbacks, as the compiled dish-row code types them. */
typealias OrderScreenState = () -> Unit

/**
 * One dish row ([ItemComposables.ItemRow], same arguments in the same order) as DetailSectionLambda
 * replays it; the second changed-flags word is for the arguments past the first ten and is not needed.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ItemComposables.DetailSection(
    item: DishSummary, strings: ButtonStrings, domain: String, currency: String, displayName: String,
    imageUrl: String?, stopped: Boolean, selectionMode: Boolean, selected: Boolean, canMoveUp: Boolean,
    canMoveDown: Boolean, onClick: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?, onMoveUp: () -> Any?,
    onMoveDown: () -> Any?, onCategoryCall: () -> Any?, onMove: () -> Any?, composer: Composer, changed: Int, changed1: Int,
) = ItemRow(
    item, strings, domain, currency, displayName, imageUrl, stopped, selectionMode, selected, canMoveUp, canMoveDown,
    onClick, onEdit, onDelete, onMoveUp, onMoveDown, onCategoryCall, onMove, composer, changed,
)

/** Compose's updateChangedFlags (p0.q_2.S), as DetailSectionLambda calls it on app.remote.ComposeRuntime. */
internal fun app.remote.ComposeRuntime.updateChangedFlags(flags: Int): Int = p0.q_2.S(flags)
