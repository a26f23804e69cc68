/*
 * Forwards the six stored values to ScheduleUi.TimeSlotSection, casting p1 to p0.p_2 and ignoring
 * p2.
 */
package app.ui

import app.i18n.EmptyState

class ComposableCallWrapper(
    val stateTitle: String,
    val slotDurationMinutes: Long,
    val emptyState: EmptyState,
    val errorMessage: List<String>,
    val onSlotSelected: (String) -> Unit,
    val shouldUseDarkTheme: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as p0.p_2
        // The lowest bit is set on shouldUseDarkTheme before p0.q_2.S, so 4 becomes 5 and 5 stays
        // 5.
        val changed = p0.q_2.S(shouldUseDarkTheme or 1)
        ScheduleUi.TimeSlotSection(
            stateTitle,
            slotDurationMinutes,
            emptyState,
            errorMessage,
            onSlotSelected,
            composer,
            changed,
        )
    }
}
