package auth

import app.cart2.AuthViewModel
import app.cart2.createCategoryCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job that creates a category named [name] with its [translations] through the view model. */
class SetLanguage(
    private val viewModel: AuthViewModel,
    private val name: String,
    private val translations: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createCategoryCoroutine(name, translations as Map<String, String>)
    }
}
