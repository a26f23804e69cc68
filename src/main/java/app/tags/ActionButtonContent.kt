/*
 * Draws the content of a button inside a row scope. switchIndex picks one of six layouts: an add
 * icon with a spacer and the add-tag label, the plain button label, or a glyph-prefixed label from
 * the PageViewModel styled with the buttonText style read from TypographyLocals. Every branch
 * first checks with the composer whether it may skip, and when it does, it emits nothing new.
 */
package app.tags

import app.i18n.PageViewModel
import icons.AddIcon
import kotlin.jvm.internal.Lambda
import material.IconKit
import material.TextKit
import material.TextStyles
import material.TypographyLocals
import runtime.ComposeContext
import ui.EmptyModifier
import widgets.SpacerRow

/**
 * switchIndex is fixed at construction and chooses the branch on every invocation.
 * TagEditorContent builds this class with index 0 for its add button, and labels supplies all the
 * strings drawn here.
 */
class ActionButtonContent(
    @JvmField val labels: PageViewModel,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // p1 is the button's row scope, p2 the composer, p3 the changed flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both casts assume the caller passes a ComposeContext and a Number. Any other argument
        // type throws ClassCastException before anything is drawn.
        val composer = p2 as ComposeContext
        val changed = (p3 as Number).toInt()
        when (switchIndex) {
            0 -> {
                // The branch is skipped only when the masked changed flags equal 16 and the
                // composer also reports skipping. If either test fails, the content is emitted
                // again, even when the labels have not changed.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = AddIcon.vector()
                    val modifier = EmptyModifier.instance
                    // The icon goes first, then a spacer, then the text, so the icon sits before
                    // the label in the row.
                    IconKit.icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer, 432, 8)
                    SpacerRow.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 6f), composer)
                    TextKit.text(labels.addTagLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                // Uses the same skip test as branch 0, and the same test is repeated in every
                // branch below.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextKit.text(labels.buttonLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The arrow glyph is joined to the label before drawing, so a forwardLabel of
                    // "Next" is shown as "→ Next" in the buttonText style.
                    TextKit.text("→ " + labels.forwardLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(TypographyLocals.local) as TextStyles).buttonText, composer, 0, 0,
                        65534)
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The check glyph is prepended in the same way, so "Done" becomes "✓ Done".
                    TextKit.text("✓ " + labels.confirmLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(TypographyLocals.local) as TextStyles).buttonText, composer, 0, 0,
                        65534)
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the same text in the same style as branch 3.
                    TextKit.text("✓ " + labels.confirmLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(TypographyLocals.local) as TextStyles).buttonText, composer, 0, 0,
                        65534)
                }
            }
            else -> {
                // The else branch takes every index other than 0 to 4, negative values included.
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextKit.text("↩ " + labels.returnLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composer.consume(TypographyLocals.local) as TextStyles).buttonText, composer, 0, 0,
                        65534)
                }
            }
        }
        // Unit is returned whichever branch ran, including the skip path.
        return Unit
    }
}
