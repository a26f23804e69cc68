package app.ui2

import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.menu.EditableDish
import app.menu.PeriodSyncTask
import app.menu.ProductDraft
import app.menu.ProductFetchLambda
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The dish dialog's first-load effect (showCategoryDialog's LaunchedEffect, keyed on [productId]).
 * A saved dish is read with its stock attributes; a new one ([productId] null) starts as an empty
 * draft in [categoryId]. The loaded dish goes to both [draftState] (edited) and [originalState] (what
 * the save diffs against); [loadingState] is cleared at the end either way.
 */
class InitialLoadCoroutine(
    val viewModel: AuthViewModel,
    val productId: String?,
    val categoryId: String,
    val draftState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val originalState: MutableState<Any?>,
    val attrsState: MutableState<Any?>,
    val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val call: suspend () -> Unit = { load() }
        // The load runs on the given continuation; when it suspends, the suspension marker is
        // returned to the caller.
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun load() {
        val repository = viewModel.taskRepository
        val draft: ProductDraft = if (productId != null) {
            // The stock attributes live in the inventory file; a dish without an entry keeps the
            // defaults the dialog started with.
            ProductFetchLambda(repository, productId).invoke()?.let { attrsState.value = it }
            // Read after the attributes, so attrsState is already set when the draft appears.
            PeriodSyncTask(repository, productId, null).invoke()
        } else {
            // A fresh id, "active", nothing else set; no stored object, so the save creates it.
            EditableDish(
                UUID.randomUUID().toString(), categoryId, "", emptyMap(), null, "", emptyMap(), null, "active", 0, 0,
                null, null, emptyList(), null, null, null, null, null, emptyList(), emptyList(), emptyList(),
                emptyList(), false, emptyList(), null, emptyList(), false, null, emptyMap(), null,
            )
        }
        // The baseline is set before the draft, so the draft never appears without something to
        // diff against.
        originalState.value = draft
        draftState.value = draft
        // Cleared last, only after both states hold the dish.
        loadingState.value = false
    }
}
