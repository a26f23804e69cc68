// Stand-in for the minified n0.b0_2: a merged class of capture-free semantics lambdas that compiled
// code hands to Modifier.semantics (b1.m_2.a); X and k0 mark the text they wrap as a heading (which
// properties the original lambdas set is not visible from their callers: a guess).
package n0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics lambdas. */
object b0_2 {
    /** { heading() }. */
    @JvmField
    val X: (SemanticsPropertyReceiver) -> Unit = { it.heading() }

    /** { heading() }. */
    @JvmField
    val k0: (SemanticsPropertyReceiver) -> Unit = { it.heading() }
}
