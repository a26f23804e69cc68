package app.ai

import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.menu.ProductDraft
import app.ui2.PageFetchCoroutine
import app.ui2.ResolveValueCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The AI photo buttons of the dish editor. Apply ([url] given): stores the improved image as the
 * dish's photo ([PageFetchCoroutine]), which clears the preview on success. Generate ([prompt]
 * given): sets [loading] and makes a photo from the prompt ([ResolveValueCoroutine]), which clears
 * it when done.
 */
class AiImageAction private constructor(
    private val scope: CoroutineScope,
    private val viewModel: AuthViewModel,
    private val draft: ProductDraft,
    private val onUpdate: (ProductDraft) -> Unit,
    private val url: String?,
    private val preview: MutableState<String?>?,
    private val loading: MutableState<Boolean>?,
    private val prompt: MutableState<String>?,
) : () -> Unit {

    /**
     * Apply form: [url] is the improved image, and the fetch clears [preview] when it succeeds.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: AuthViewModel,
        draft: ProductDraft,
        url: String,
        onUpdate: (ProductDraft) -> Unit,
        preview: MutableState<String?>,
    ) : this(scope, viewModel, draft, onUpdate, url, preview, null, null)

    /**
     * Generate form: [prompt] holds the text, and [loading] drives the button's spinner.
     */
    constructor(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        viewModel: AuthViewModel,
        prompt: MutableState<String>,
        draft: ProductDraft,
        onUpdate: (ProductDraft) -> Unit,
    ) : this(scope, viewModel, draft, onUpdate, null, null, loading, prompt)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (url != null) {
            // The preview holds a String or null, which the coroutine's Any? state accepts.
            scope.launch(block = PageFetchCoroutine(viewModel, draft, url, onUpdate, preview as MutableState<Any?>))
        } else {
            // Set before the launch so the spinner shows at once; the coroutine resets it when
            // done.
            loading!!.value = true
            scope.launch { ResolveValueCoroutine(viewModel, prompt!!, draft, onUpdate, loading).run(this) }
        }
    }
}
