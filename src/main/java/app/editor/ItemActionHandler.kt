/*
 * Runs one of two actions on a location item: kind 0 launches an ArchiveTask for the item's id,
 * and any other kind launches an ActivateStatusJob.
 */
package app.editor

import app.menu.LocationInfo
import app.cart2.AuthViewModel
import app.cart2.ArchiveTask
import app.cart2.ActivateStatusJob

class ItemActionHandler(
    private val viewModel: AuthViewModel,
    private val item: LocationInfo,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.launch(ArchiveTask(viewModel, item.id, null))
                // onDone is called in the same call, right after the task is handed to launch.
                onDone()
            }
            else -> {
                viewModel.launch(ActivateStatusJob(viewModel, item.id, null))
                onDone()
            }
        }
    }
}
