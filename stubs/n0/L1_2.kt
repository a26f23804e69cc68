// Stand-in for material3's DatePickerDefaults object under its minified name n0.L1_2 (`a` is the
// INSTANCE field); `f` is the date picker file's HorizontalMonthsList (its calendar pager) in its
// compiled form, which the library keeps internal: it hands on to the public date picker body. `e`
// (modifier, index, onSelect), which app.editor.SectionContent kind 5 calls, is shape only: nothing in the app runs it.
package n0

import androidx.compose.material3.DatePickerDefaults

/** DatePickerDefaults. */
object L1_2 {
    /** DatePickerDefaults. */
    @JvmField
    val a: DatePickerDefaults = DatePickerDefaults

    /**
     * HorizontalMonthsList: the month pages of [yearRange] for [selectedMillis], showing the month
     * at [listState]'s first visible page (page 0 is January of the range's first year); picks go to
     * [onSelect] (Long?) and month changes to [onMonthChange] (the month's UTC start, Long).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(
        listState: androidx.compose.foundation.lazy.LazyListState,
        selectedMillis: Long?,
        onSelect: Function1<*, *>,
        onMonthChange: Function1<*, *>,
        calendar: g0_2,
        yearRange: IntRange,
        formatter: f1_2,
        selectableDates: w5_2,
        colors: Z0_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val firstMonth = java.time.LocalDate.of(yearRange.first, 1, 1)
        val monthStart = firstMonth.plusMonths(listState.firstVisibleItemIndex.toLong())
            .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
        val changeMonth = onMonthChange as (Long) -> Unit
        val toMonth: (Long) -> Unit = { millis ->
            val month = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC).toLocalDate()
            val page = java.time.temporal.ChronoUnit.MONTHS.between(firstMonth, month.withDayOfMonth(1)).toInt()
            if (page >= 0) listState.requestScrollToItem(page)
            changeMonth(millis)
        }
        // Unlike the library's month list, which lays out one page per month, this draws only the
        // month at the first visible index.
        app.material.PickerLayouts.content(
            selectedMillis, monthStart, androidx.compose.material3.DisplayMode.Picker, onSelect, toMonth,
            colors, yearRange, formatter, selectableDates, calendar.model, composer, changed,
        )
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier, index: Int, onSelect: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
