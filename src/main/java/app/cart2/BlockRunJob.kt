/*
 * Runs a worker block through the task repository and swallows any throwable it raises.
 */
package app.cart2

import app.ui.ViewModelActionLambda

internal suspend fun blockRunJob(controller: AuthViewModel) {
    try {
        controller.taskRepository.runWorkerBlock(ViewModelActionLambda(controller, 8))
    } catch (ignored: Throwable) {
        // Failures are deliberately ignored.
    }
}
