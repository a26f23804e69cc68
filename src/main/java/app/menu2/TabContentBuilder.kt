/*
 * Builds one button for a kind: each kind pairs a click action on the shared nullable flag with
 * content from ButtonContentLambda3 or TextButtonContentLambda, both passed to O1_2.p.
 */
package app.menu2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.i18n.ButtonStrings
import app.register.ButtonContentLambda3
import app.tags.TextButtonContentLambda
import app.tags.ToggleFlagLambda
import n0.O1_2

class TabContentBuilder(
    private val kind: Int,
    private val navigator: ButtonStrings,
    private val state: MutableState<Boolean?>
) {

    @Composable
    operator fun invoke() {
        // Kinds 0 to 2 all set false and differ only in the number given to ButtonContentLambda3
        // (10, 15, 20); negative kinds or kinds above 4 take the else branch.
        when (kind) {
            0 -> O1_2.p({ state.value = false }) {
                ButtonContentLambda3(navigator, 10)()
            }
            1 -> O1_2.p({ state.value = false }) {
                ButtonContentLambda3(navigator, 15)()
            }
            2 -> O1_2.p({ state.value = false }) {
                ButtonContentLambda3(navigator, 20)()
            }
            // Only this kind clears the flag to null instead of false.
            3 -> O1_2.p({ state.value = null }) {
                ButtonContentLambda3(navigator, 21)()
            }
            // remember keeps one action instance across recompositions, while the inline lambdas
            // above are recreated each time.
            4 -> O1_2.p(remember { SetStateAction(state, 1) }) {
                ButtonContentLambda3(navigator, 22)()
            }
            else -> O1_2.p(remember { ToggleFlagLambda(state, 0) }) {
                TextButtonContentLambda(navigator, 2)()
            }
        }
    }
}
