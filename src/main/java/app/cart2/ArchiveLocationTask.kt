package app.cart2

import kotlin.coroutines.Continuation

/**
 * Archives the location [locationId] ([archiveTask]) when [run]; the job form that
 * app.editor.ItemActionHandler hands to the view model. [continuation] is the compiled coroutine
 * form's slot and is always null here.
 */
class ArchiveTask(
    private val viewModel: AuthViewModel,
    private val locationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) {
    /**
     * Suspends until archiveTask returns; nothing here catches an exception from it, so one
     * reaches whoever calls run.
     */
    suspend fun run() {
        viewModel.archiveTask(locationId)
    }
}
