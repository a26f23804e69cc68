package app.menu2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.cart2.AuthViewModel
import app.cart2.RenameListCall

/** Runs a [RenameListCall] as a user action (with the progress indicator). */
internal fun AuthViewModel.runUserAction(call: RenameListCall) = runUserAction { call() }

/** The property setter of [MutableState] in the call form the compiled lambdas use. */
internal fun <T> MutableState<T>.setValue(newValue: T) {
    // A plain assignment; the state's own equality policy decides whether an equal value counts as
    // a change for readers.
    value = newValue
}

/** [LazyListScope.item] for a compiled composable lambda (a [ComposableLambda] of the item scope). */
internal fun LazyListScope.item(key: Any?, content: ComposableLambda) =
    item(key = key) { content.invoke(this, currentComposer, 0) }

/** [LazyListScope.items] with compiled key/type selectors and a compiled composable item lambda. */
internal fun LazyListScope.items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, itemContent: ComposableLambda) =
    items(
        count = count,
        key = { index: Int -> key(index)!! },
        contentType = { index: Int -> contentType(index) },
    ) { index -> itemContent.invoke(this, index, currentComposer, 0) }
