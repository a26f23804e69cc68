package app.ui2

import app.cart2.AuthViewModel
import app.menu.ProductDraft
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The sold-out dish's "until" buttons: [kind] 0 keeps it sold out until the end of today, 1 until
 * the end of tomorrow, in the selected location's time zone (the device's when it has none).
 */
class ActionDispatchButton(
    val onUpdate: (ProductDraft) -> Unit,
    val draft: ProductDraft,
    val viewModel: AuthViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val zone = viewModel.locationFlow.value?.timezone
            ?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()
        val end: Instant = LocalDate.now(zone).plusDays(if (kind == 0) 1L else 2L).atStartOfDay(zone).toInstant()
        onUpdate(draft.copy(stoplist = true, stoplistUntil = end.toString()))
    }
}
