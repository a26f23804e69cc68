package app.ui2

import app.menu.DayPeriod
import app.menu.DishAvailability
import app.menu.ProductDraft
import app.menu.SelectionState
import app.menu.Weekday
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A dish form field's change handler; [kind] picks the field: 2 the sold-out switch, 3 the
 * "all day" availability switch, 4 carbs, 5 fats, 6 fiber, 7 calories, 8 proteins (typed text),
 * 9 the stock tracking switch.
 */
class FieldUpdate(
    val kind: Int,
    val draft: ProductDraft,
    val onUpdate: (ProductDraft) -> Unit,
) : (Any) -> Unit {
    /**
     * The value must be a Boolean for kinds 2, 3 and 9 and a String for the amount kinds, or the
     * cast throws.
     */
    override fun invoke(value: Any) {
        val updated = when (kind) {
            // Switching sold-out off also drops its end time, so the dish is on sale at once.
            2 -> {
                val on = value as Boolean
                draft.copy(stoplist = on, stoplistUntil = if (on) draft.stoplistUntil else null)
            }
            // "All day" clears the schedule; turning it off offers every weekday at the default
            // window.
            3 -> if (value as Boolean) {
                draft.copy(availability = null)
            } else {
                // Every weekday in Weekday.ORDER becomes selected with one default DayPeriod.
                draft.copy(availability = DishAvailability(Weekday.ORDER.map { SelectionState(it.wire, true, listOf(DayPeriod())) }))
            }
            4 -> draft.copy(carbs = amount(value))
            5 -> draft.copy(fats = amount(value))
            6 -> {
                val fiber = amount(value)
                // Fiber has no field of its own, so it lives in the raw JSON object; a missing
                // object starts empty.
                val raw = (draft.raw ?: JsonObject(emptyMap())).toMutableMap()
                // Cleared or unreadable text removes the key rather than storing null.
                if (fiber == null) raw.remove("fiber") else raw["fiber"] = JsonPrimitive(fiber)
                draft.copy(raw = JsonObject(raw))
            }
            7 -> draft.copy(calories = amount(value))
            8 -> draft.copy(proteins = amount(value))
            else -> draft.copy(trackStock = value as Boolean)
        }
        onUpdate(updated)
    }

    /** A typed amount: a comma counts as the decimal point; blank or unreadable text is none. */
    private fun amount(value: Any): Double? = (value as String).trim().replace(',', '.').toDoubleOrNull()
}
