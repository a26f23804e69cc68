/*
 * Passes viewModel.navigationEvents and a case-0 EventCollector bound to viewModel and stateHolder
 * to w9.Q_2.k. The scope argument is unused.
 */
package app.menu2

import app.cart2.AuthViewModel

class MenuLoader(
    val viewModel: AuthViewModel,
    val stateHolder: p0.U_2,
) : suspend (t9.w_2) -> Unit {
    override suspend fun invoke(scope: t9.w_2) {
        w9.Q_2.k(viewModel.navigationEvents, EventCollector(viewModel, 0, stateHolder))
    }
}
