/*
 * Fetches tasks for the selected task while visibleState is true, storing the result.
 */
package app.cart2

class ResolveLookupJob(private val viewModel: AuthViewModel) {
    suspend fun run() {
        // With no selected task, visibleState is never touched.
        val s = viewModel.awaitSelectedTask() ?: return
        viewModel.visibleState.set(null, true)
        val board = runCatching { viewModel.userStore.fetchTasks(s) }.getOrNull()
        // A failed or null fetch keeps the previous hasMoreStateValue.
        if (board != null) {
            viewModel.hasMoreStateValue.set(null, board)
        }
        viewModel.visibleState.set(null, false)
    }
}
