/*
 * Turns one edit from an availability editor into a new product draft. Each mode reads the
 * incoming value as a different type and rebuilds the time windows of the scope entry. It then
 * passes items, config and the updated scope to replaceEntry and wraps the resulting list in a
 * DishAvailability. A draft copy carrying that availability goes to onUpdate.
 */
package app.ui2

import app.analytics.screen.replaceEntry
import app.menu.DayPeriod
import app.menu.DishAvailability
import app.menu.ProductDraft
import app.menu.SelectionState
import app.menu.Weekday

class FilterUpdateLambda(
    val onUpdate: Function1<ProductDraft, Unit>,
    val draft: ProductDraft,
    val items: List<SelectionState>,
    val config: Weekday,
    val scope: SelectionState,
    val options: DayPeriod,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Boolean; any other value type throws a ClassCastException at
                // this cast.
                val boolValue = value as Boolean
                DishAvailability.Companion
                // Switching on gives a single window built from options as given; switching off
                // gives no windows at all.
                val windows = if (boolValue) listOf(options) else emptyList()
                val updatedScope = scope.copy(boolValue, windows, 1)
                val updatedItems = replaceEntry(items, config, updatedScope)
                val availability = DishAvailability(updatedItems)
                // All three modes make the same draft copy call, and only the availability passed
                // in differs, because it is built from the captured items.
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, availability, null, false, null, null, 2113929215)
                onUpdate(product)
            }
            1 -> {
                // Mode 1 passes its string as the first argument of the options copy; mode 2
                // passes its string as the second argument instead.
                val weekday = value as String
                DishAvailability.Companion
                val windows = listOf(options.copy(weekday, null, 13))
                // Both string modes pass false with a one-window list, whatever the scope held
                // before.
                val updatedScope = scope.copy(false, windows, 3)
                val updatedItems = replaceEntry(items, config, updatedScope)
                val availability = DishAvailability(updatedItems)
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, availability, null, false, null, null, 2113929215)
                onUpdate(product)
            }
            else -> {
                val label = value as String
                DishAvailability.Companion
                val windows = listOf(options.copy(null, label, 11))
                val updatedScope = scope.copy(false, windows, 3)
                val updatedItems = replaceEntry(items, config, updatedScope)
                val availability = DishAvailability(updatedItems)
                val product = draft.copy(null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, availability, null, false, null, null, 2113929215)
                onUpdate(product)
            }
        }
    }
}
