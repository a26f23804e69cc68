/*
 * Runs a block with busyFlow true around it, logging any failure and showing the error message.
 */
package app.cart2

class RunWithProgressJob(private val viewModel: AuthViewModel, private val block: suspend () -> Unit) {
    suspend fun run() {
        viewModel.busyFlow.set(null, true)

        runCatching {
            block()
        }.onFailure {
            timber.log.Timber.e(it)
            viewModel.pageStateValue.set(viewModel.getLocalizedMessages().errorMessage)
        }

        // Also reached after a failure, because runCatching swallows it.
        viewModel.busyFlow.set(null, false)
    }
}
