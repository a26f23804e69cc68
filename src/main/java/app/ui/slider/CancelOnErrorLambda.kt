package app.ui.slider

/**
 * Completion handler that calls [onCancel] unless [job] reports that it is still visible.
 * Two identical handlers share this class; [index] tells them apart.
 */
class CancelOnErrorLambda(
    val job: PageSetting,
    val onCancel: () -> Unit,
    val index: Int
) : (Throwable?) -> Unit {
    /**
     * @param throwable The completion cause; not inspected.
     */
    override fun invoke(throwable: Throwable?) {
        // Both branches do the same thing, so every index cancels when the job is not visible; the
        // throwable, null or not, never changes the outcome.
        when (index) {
            0 -> {
                if (!job.isVisible) {
                    onCancel()
                }
            }
            else -> {
                if (!job.isVisible) {
                    onCancel()
                }
            }
        }
    }
}
