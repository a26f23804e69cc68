package app.salon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.cart2.AdminViewModel
import app.ui.ScheduleContent

/**
 * The salon admin area as the admin gate (AdminScreenLambda) calls it in compiled form: the day
 * schedule ([ScheduleContent]), whose "switch mode" runs [onBack].
 */
fun SalonAdminScreen(viewModel: AdminViewModel, onBack: Function0<*>, composer: Composer, changed: Int) {
    // onBack is wrapped so ScheduleContent gets a plain () -> Unit. Whatever onBack returns is
    // dropped.
    val content: @Composable () -> Unit = { ScheduleContent(viewModel) { onBack() } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
