/*
 * Builds a prompt from the selected presets and the typed input, submits it for the product, waits
 * for the outcome and writes it into the shared Compose states. At most one of status or error is
 * set per run. loading is cleared on every exit, including failure and cancellation.
 */
package app.ui2

import app.cart2.AuthViewModel
import app.menu.DoneState
import app.menu.EnhanceNone
import app.menu.EnhancementPresets
import app.menu.ErrorState
import app.i18n.ButtonStrings
import app.menu.MenuProduct as Product
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

class LoadStatusCoroutine(
    private val viewModel: AuthViewModel,
    private val product: Product,
    private val strings: ButtonStrings,
    private val tokens: MutableSet<String>,
    private val input: MutableState<String>,
    private val status: MutableState<String?>,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>
) {

    suspend fun run() {
        // Fragments follow the order of EnhancementPresets.presets, not the order of tokens. With
        // presets whose prompt texts are "a" and "b" selected and input "c", the prompt is "a b
        // c". With none selected, the leading space is trimmed away, giving "c".
        val promptFragments = EnhancementPresets.presets
            .filter { preset -> preset.presetId in tokens }
            .joinToString(" ", transform = TextSelector.TEXT_SELECTOR)
        val prompt = buildString {
            append(promptFragments)
            append(" ")
            append(input.value)
        }.trim()

        try {
            // A null serviceBase throws here and is reported through the catch like any other
            // failure.
            val requestId = viewModel.storage.sendAuthorized(
                owner = product.id,
                tag = product.tag,
                serviceBase = product.serviceBase!!,
                label = prompt
            )

            val outcome = viewModel.storage.awaitResult(
                requestId = requestId,
                timeoutMs = 120_000,
                pollIntervalMs = 3_000
            )

            when (outcome) {
                is DoneState -> status.value = outcome.imageUrl
                is ErrorState -> error.value = outcome.message
                EnhanceNone -> error.value = strings.noResultMessage
                // awaitResult waits out a pending request, so it never returns one.
                else -> Unit
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; the finally block clears
            // loading in that case as well.
            if (e is CancellationException) throw e
            error.value = e.message ?: e.toString()
        } finally {
            loading.value = false
        }
    }
}
