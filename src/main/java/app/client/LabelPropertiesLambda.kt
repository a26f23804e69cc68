package app.client

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * The semantics of a label text (LabelTextLambda kind 25 remembers one per label): the text is
 * tagged with its own [label], so it can be found by tag. [kind] 8 is the one form its callers use.
 */
class LabelPropertiesLambda(
    private val label: String,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * kind is not read; the cast assumes p1 is always a semantics receiver.
     */
    override fun invoke(p1: Any?) {
        (p1 as SemanticsPropertyReceiver).testTag = label
    }
}
