/*
 * Builds a plain-text share of client-code links and starts it as an activity, packaged as a
 * suspend function object that is invoked with a coroutine scope.
 */
package app.menu2

import android.content.Context
import android.content.Intent
import app.cart2.AuthViewModel
import app.menu.SortComparator
import app.shop.codeLink
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shares the client-code links of the selected location as plain text, one "name: link" line per
 * code in code order, through the share chooser titled [chooserTitle] (none when null). The
 * selected location is awaited first ([AuthViewModel.getResults] picks one when none is known);
 * without one, or without codes there, nothing is shared.
 */
class ShareTextCoroutine(
    private val context: Context,
    private val viewModel: AuthViewModel,
    private val chooserTitle: CharSequence?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val locationId = viewModel.getResults() ?: return
        // Codes are read from codesState's value at this moment and are not collected, so only the
        // codes already held are shared.
        val codes = viewModel.codesState.value.filter { it.locationId == locationId }.sortedWith(SortComparator())
        if (codes.isEmpty()) return
        // For two codes named Bar and Terrace the text is "Bar: " plus Bar's link, a newline, then
        // "Terrace: " plus its link, with no trailing newline.
        val text = codes.joinToString("\n") { it.name + ": " + codeLink(it) }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-activity context such as the
        // application, where Android otherwise refuses to start it.
        context.startActivity(Intent.createChooser(send, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
