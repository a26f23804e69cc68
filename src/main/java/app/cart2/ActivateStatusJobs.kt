package app.cart2

import kotlin.coroutines.Continuation

/**
 * [ActivateStatusJob] in the compiled coroutine form app.editor.ItemActionHandler builds it in,
 * with a trailing continuation slot that is always null.
 */
@Suppress("UNUSED_PARAMETER")
fun ActivateStatusJob(viewModel: AuthViewModel, statusKey: String, continuation: Continuation<Unit>?): ActivateStatusJob =
    ActivateStatusJob(viewModel, statusKey)
