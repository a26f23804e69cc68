// Stand-in for the date picker's compiled setter lambdas of material3: `{ state.selectedDateMillis =
// it }` (kind 1) and `{ state.displayedMonthMillis = it }` (kind 2).
package app.material

/** Writes the selected date (kind 1) or the displayed month (kind 2) of [pickerState]. */
class PickerStateSetter(private val pickerState: PickerState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> pickerState.state.selectedDateMillis = value as Long?
            else -> pickerState.state.displayedMonthMillis = value as Long
        }
    }
}
