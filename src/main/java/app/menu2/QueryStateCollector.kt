/*
 * Reads queryState once per invocation. A null value does nothing. Otherwise the message and
 * snackbarHostState go to w4_2.b, and afterwards snackbarMessage is set to null through i.
 */
package app.menu2

import app.cart2.AuthViewModel
import n0.w4_2

class QueryStateCollector(
    val queryState: p0.U_2,
    val snackbarHostState: w4_2,
    val viewModel: AuthViewModel,
) : suspend (t9.w_2) -> Unit {
    override suspend fun invoke(scope: t9.w_2) {
        val message = queryState.value as String?
        if (message != null) {
            // Show the pending message, then clear it once shown.
            w4_2.b(snackbarHostState, message)
            viewModel.snackbarMessage.i(null)
        }
    }
}
