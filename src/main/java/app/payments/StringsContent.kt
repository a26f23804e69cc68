package app.payments

import androidx.compose.runtime.Composer
import app.i18n.AdminStrings
import app.material.Texts

/**
 * Compiled-style chip label of the payment environment: kind 17 "Test", kind 18 "Live" (the
 * location editor's testLabel and liveLabel).
 */
class StringsContent(private val strings: AdminStrings, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The label is drawn unless the changed bits mark everything unchanged (2) and the
        // composer can skip; in that case the whole group is skipped.
        if ((changed and 11) != 2 || !composer.skipping) {
            val text = when (kind) {
                // Any kind other than 17 shows the live label.
                17 -> strings.locationEditor.testLabel
                else -> strings.locationEditor.liveLabel
            }
            Texts.styled(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
