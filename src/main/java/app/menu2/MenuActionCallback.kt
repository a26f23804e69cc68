/*
 * Reads the MenuProduct held in menuState at click time, not at construction, and launches a job
 * on viewModel with it before calling onDone. Kind 0 passes the whole product to MenuJob. Any
 * other kind passes only its id to MenuIdJob.
 */
package app.menu2

import app.cart2.AuthViewModel
import app.cart2.MenuIdJob
import app.cart2.MenuJob
import app.menu.MenuProduct

class MenuActionCallback(
    val viewModel: AuthViewModel,
    val onDone: () -> Any?,
    val menuState: p0.U_2,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // If menuState holds null or another type, the cast throws ClassCastException
                // before any job is launched or onDone runs.
                val tappedMenu = menuState.value as MenuProduct
                viewModel.launch(MenuJob(viewModel, tappedMenu, null))
                onDone()
            }

            else -> {
                val tappedId = (menuState.value as MenuProduct).id
                viewModel.launch(MenuIdJob(viewModel, tappedId, null))
                onDone()
            }
        }
    }
}
