package app.cart2

internal suspend fun drainQueueJob(controller: AuthViewModel) {
    try {
        // Sync errors are swallowed, so draining the queue never throws.
        controller.syncClient.sync();
    } catch (ignored: Throwable) {
        // Failures are deliberately ignored.
    }
}
