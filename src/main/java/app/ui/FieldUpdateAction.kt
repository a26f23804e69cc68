package app.ui

import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.ProductDraft
import app.ui2.LoadStatusCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dish editor's "improve photo" button: clears the last result and error, sets [loading] and
 * runs the enhancement request ([LoadStatusCoroutine]: the chosen presets plus [notes]), which
 * fills [resultUrl] or [error] and clears [loading].
 */
class FieldUpdateAction(
    val scope: CoroutineScope,
    val loading: MutableState<Boolean>,
    val error: MutableState<String?>,
    val resultUrl: MutableState<String?>,
    val viewModel: AuthViewModel,
    val draft: ProductDraft,
    val strings: ButtonStrings,
    val selected: MutableList<String>,
    val notes: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // These are set before the launch, so the old result and error vanish and loading shows at
        // once, before the request starts.
        loading.value = true
        error.value = null
        resultUrl.value = null
        scope.launch {
            // selected is copied into a set here, so chips toggled while the request runs do not
            // change it, and duplicates collapse.
            LoadStatusCoroutine(viewModel, draft, strings, selected.toMutableSet(), notes, resultUrl, error, loading).run()
        }
    }
}
