/*
 * Compose content function that draws one Text or Icon chosen by caseIndex, taking its strings
 * from the ButtonStrings owner. Each invocation first checks whether the group may be skipped,
 * then emits exactly one element. Several cases share a layout and differ only in the string or
 * tint they pass.
 */
package app.ui2

import app.material.IconKt
import app.material.TextKt
import androidx.compose.runtime.Composer
import app.glyphs.TrailingIcons
import app.graphics.ActionIcon
import app.i18n.ButtonStrings
import app.icons.StatusIcon
import app.theme.TagDefaults

class ContentLambda(
    private val owner: ButtonStrings,
    private val caseIndex: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composerInstance: Composer, rootBarChange: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((rootBarChange and 0xb) == 2 && composerInstance.skipping) {
            composerInstance.skipToGroupEnd()
            return
        }
        // caseIndex is fixed per instance, so a given lambda always draws the same element. Any
        // value outside 0 to 9, negatives included, reaches the final hint-text branch, which
        // tints the text with the muted color.
        when (caseIndex) {
            0 -> {
                TextKt.Text(
                    owner.primaryText, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerInstance, 0, 0, 131070
                )
            }

            // Draws the same primaryText as case 0, so the two cases are interchangeable.
            1 -> TextKt.Text(
                owner.primaryText, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerInstance, 0, 0, 131070
            )

            2 -> TextKt.Text(
                owner.secondaryText, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerInstance, 0, 0, 131070
            )

            // Cases 3 and 6 share iconDescription but draw different vectors.
            3 -> {
                IconKt.Icon(
                    StatusIcon.vector(), owner.iconDescription, null, 0L, composerInstance,
                    0, 12
                )
            }

            // Cases 4 and 5 draw the same trailing icon with hintText as its description,
            // differing only in accent versus muted tint.
            4 -> IconKt.Icon(
                TrailingIcons.vector(), owner.hintText, null, TagDefaults.accentColor,
                composerInstance, 3072, 4
            )

            5 -> IconKt.Icon(
                TrailingIcons.vector(), owner.hintText, null, TagDefaults.mutedColor,
                composerInstance, 3072, 4
            )

            6 -> {
                IconKt.Icon(
                    ActionIcon.vector(), owner.iconDescription, null, 0L, composerInstance,
                    0, 12
                )
            }

            // Cases 7 to 9 each show one line of owner.details, first to third in order.
            7 -> TextKt.Text(
                owner.details.firstLine, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerInstance, 0, 0, 131070
            )

            8 -> TextKt.Text(
                owner.details.secondLine, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerInstance, 0, 0, 131070
            )

            9 -> TextKt.Text(
                owner.details.thirdLine, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerInstance, 0, 0, 131070
            )

            else -> TextKt.Text(
                owner.hintText, null, TagDefaults.mutedColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerInstance, 384, 0, 131066
            )
        }
    }
}
