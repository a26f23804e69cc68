/*
 * A composable lambda that forwards its captured title, subtitle, callback, enabled flag and hint
 * to labeledTextField.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.analytics.screen.labeledTextField

class StyledTextLambda(
    val title: String,
    val subtitle: String,
    val onClick: Function1<String, Unit>,
    val enabled: Boolean,
    val hint: String,
    val minLines: Int,
    val maxLines: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // minLines, with its low bit set and passed through p0.q_2.S, fills the flags position,
        // and maxLines follows as the last argument.
        labeledTextField(title, subtitle, onClick, enabled, hint, composer, p0.q_2.S(minLines or 1), maxLines)
    }
}
