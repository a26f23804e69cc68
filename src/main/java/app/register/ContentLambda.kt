/*
 * Composable text content that shows the create-account label for kind 0 and the create-account
 * call-to-action label for any other kind. It skips through the composer when the masked changed
 * flags equal 2 and skipping is allowed.
 */
package app.register

import androidx.compose.runtime.Composer
import app.i18n.RegisterLabels

class ContentLambda(
    private val form: RegisterLabels,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // Both branches use the same skip check; only the label they pass on differs.
            0 -> if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                n0.M5_2.b(
                    form.createAccount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, p1, 0, 0, 131070
                )
            }
            else -> if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                n0.M5_2.b(
                    form.createAccountCta, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, p1, 0, 0, 131070
                )
            }
        }
    }
}
