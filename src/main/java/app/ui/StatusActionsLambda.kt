/*
 * Draws the action buttons for a reservation, choosing which ones appear from its status string
 * and the expanded flag. Each button's click action is a ConstantCallbackAction built from a
 * distinct index, 0 to 4, and the shared callback. That action is remembered in the composition
 * and rebuilt only when the callback changes. The first four conditions are each wrapped in their
 * own replaceable group, so a button can appear or disappear without shifting the slots of later
 * ones.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.actions.CallbackWrapper
import app.editor.FormComponents
import app.i18n.EmptyState
import app.salon.Reservation
import kotlin.jvm.internal.Lambda

class StatusActionsLambda(
    val status: Reservation,
    val labels: EmptyState,
    val onAction: CallbackWrapper,
    val expanded: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when changed masked with 11 equals 2 and the composer is skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val reservation = status
        val strings = labels
        val callback = onAction

        composer.startReplaceableGroup(-1194275768)
        // Status pending shows both approve and reject, confirmed shows only reject, and any other
        // status shows neither of the two.
        if (reservation.status == "pending") {
            val label = strings.approveLabel
            composer.startReplaceableGroup(-1194274156)
            // Reuse the remembered click action unless the callback changed
            val action = composer.changed(callback)
            var value = composer.rememberedValue()
            // Composer.Empty means nothing is remembered at this slot yet, so the first
            // composition always builds the action.
            if (action || value == Composer.Empty) {
                value = ConstantCallbackAction(0, callback)
                composer.updateRememberedValue(value)
            }
            val resolved = value as Function0<Unit>
            composer.endReplaceableGroup()
            FormComponents.ActionButton(label, resolved, composer, 0)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1194272739)
        val statusText = reservation.status
        if (statusText == "pending" || statusText == "confirmed") {
            val label = strings.rejectLabel
            composer.startReplaceableGroup(-1194270383)
            val action = composer.changed(callback)
            var value = composer.rememberedValue()
            if (action || value == Composer.Empty) {
                value = ConstantCallbackAction(1, callback)
                composer.updateRememberedValue(value)
            }
            val resolved = value as Function0<Unit>
            composer.endReplaceableGroup()
            FormComponents.ActionButton(label, resolved, composer, 0)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1194269091)
        // Transfer, no-show and cancel appear only when expanded is false. For example, status
        // confirmed with expanded false yields reject, transfer, no-show and cancel, while pending
        // with expanded true yields approve and reject.
        if (!expanded) {
            val label = strings.transferLabel
            composer.startReplaceableGroup(-1194267820)
            val action = composer.changed(callback)
            var value = composer.rememberedValue()
            if (action || value == Composer.Empty) {
                value = ConstantCallbackAction(2, callback)
                composer.updateRememberedValue(value)
            }
            val resolved = value as Function0<Unit>
            composer.endReplaceableGroup()
            FormComponents.ActionButton(label, resolved, composer, 0)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1194266439)
        if (!expanded) {
            val label = strings.noShowLabel
            composer.startReplaceableGroup(-1194265230)
            val action = composer.changed(callback)
            var value = composer.rememberedValue()
            if (action || value == Composer.Empty) {
                value = ConstantCallbackAction(3, callback)
                composer.updateRememberedValue(value)
            }
            val resolved = value as Function0<Unit>
            composer.endReplaceableGroup()
            FormComponents.ActionButton(label, resolved, composer, 0)
        }
        composer.endReplaceableGroup()

        // Cancel uses index 4. Unlike the blocks above, it has only the inner remember group
        // around it.
        if (!expanded) {
            val label = strings.cancelLabel
            composer.startReplaceableGroup(-1194262700)
            val action = composer.changed(callback)
            var value = composer.rememberedValue()
            if (action || value == Composer.Empty) {
                value = ConstantCallbackAction(4, callback)
                composer.updateRememberedValue(value)
            }
            val resolved = value as Function0<Unit>
            composer.endReplaceableGroup()
            FormComponents.ActionButton(label, resolved, composer, 0)
        }
    }
}
