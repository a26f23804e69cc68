/*
 * Semantics callbacks chosen by variant. SetTrue casts its argument to SemanticsPropertyReceiver
 * and sets testTagsAsResourceId to true. NoOp only casts its argument to Boolean and changes
 * nothing.
 */
package app.sessions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class SemanticsLambda(
    private val variant: Int
) : (Any?) -> Unit {

    companion object {
        /**
         * Shared instances, so callers can reuse one object per variant instead of building a new
         * one.
         */
        val SetTrue = SemanticsLambda(0)
        val NoOp = SemanticsLambda(1)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?) {
        when (variant) {

            // exposes test tags as resource ids
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
            }

            else -> {
                @Suppress("UNUSED_VARIABLE")
                val unused = p1 as Boolean
            }
        }
    }
}
