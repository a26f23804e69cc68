/*
 * Renders the content of a button inside a composition: each invoke picks one label from labels by
 * caseIndex and emits it as text. Cases 2, 5, 6 and 11 first emit an icon and then a spacer box
 * before the text. caseIndex is fixed when the object is built, so an instance always renders the
 * same button, while labels is read again on every invoke. The skip check runs before the when, so
 * nothing is emitted when the composer skips this group.
 */
package app.menu2

import androidx.compose.foundation.layout.c_2
import app.analytics.screen.BoxContainer
import app.i18n.ButtonStrings
import app.orders.ui.ButtonIcons
import app.orders.ui.LeadingIcons
import kotlin.jvm.internal.Lambda
import layout.ButtonContentScope
import modifier.ModifierCompanion
import runtime.ComposeContext
import theme.ColorTokens
import ui.IconContainer
import ui.TextContainer

/**
 * 按钮内容 lambda：按 caseIndex 选择 labels 中的按钮文案，部分按钮在文案前带图标和间距。
 */
class ButtonContentLambda(
    @JvmField val labels: ButtonStrings,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(3), Function3<ButtonContentScope, ComposeContext, Int, Unit> {
    /**
     * Receives the button scope, the composer and the changed flags; scope is never read, and all
     * output goes through composer in the order the calls are made.
     */
    override fun invoke(
        scope: ButtonContentScope,
        composer: ComposeContext,
        changed: Int,
    ) {
        // 参数未变化且可跳过时，直接跳过本组
        if ((changed and 0x51) == 16 && composer.skipping) {
            // When skipping, the composer is moved to the end of this group instead of emitting
            // anything, so the content from the previous composition is kept as it was.
            composer.skipToGroupEnd()
        } else {
            // Several indices share a label: 0 and 10 both show cancel, 1 and 19 both show
            // confirm, and 8 and 9 both show dismiss.
            when (caseIndex) {
                0 -> TextContainer.Text(labels.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                1 -> TextContainer.Text(labels.confirm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Icon, spacer and text are emitted in this order, so the icon comes first, then a
                // Box whose modifier is built by c_2.p with the value 6, then the label.
                2 -> {
                    IconContainer.Icon(LeadingIcons.icon(), null, null, 0L, composer, 48, 12)
                    BoxContainer.Box(c_2.p(ModifierCompanion.Instance, 6), composer)
                    TextContainer.Text(labels.add, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                3 -> TextContainer.Text(labels.back, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                4 -> TextContainer.Text(labels.next, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Same icon, spacer and text order as case 2, with the label taken from
                // labels.extra.addItem instead.
                5 -> {
                    IconContainer.Icon(LeadingIcons.icon(), null, null, 0L, composer, 48, 12)
                    BoxContainer.Box(c_2.p(ModifierCompanion.Instance, 6), composer)
                    TextContainer.Text(labels.extra.addItem, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                // Same layout as case 5, showing labels.extra.addGroup.
                6 -> {
                    IconContainer.Icon(LeadingIcons.icon(), null, null, 0L, composer, 48, 12)
                    BoxContainer.Box(c_2.p(ModifierCompanion.Instance, 6), composer)
                    TextContainer.Text(labels.extra.addGroup, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                // This is the only case that passes a colour, ColorTokens.Highlight, as the third
                // argument, and its trailing integers, 384 and 131066, differ from the 0 and
                // 131070 that the other text calls pass.
                7 -> TextContainer.Text(labels.extra.remove, null, ColorTokens.Highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                8 -> TextContainer.Text(labels.extra.dismiss, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                9 -> TextContainer.Text(labels.extra.dismiss, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                10 -> TextContainer.Text(labels.cancel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // This is the only icon case that takes its icon from ButtonIcons rather than
                // LeadingIcons, and its spacer box is built with 4 instead of 6.
                11 -> {
                    IconContainer.Icon(ButtonIcons.icon(), null, null, 0L, composer, 48, 12)
                    BoxContainer.Box(c_2.p(ModifierCompanion.Instance, 4), composer)
                    TextContainer.Text(labels.extra.edit, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                // Cases 12 through 28 are plain text with no icon, and each one reads a single
                // field of labels.
                12 -> TextContainer.Text(labels.later, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                13 -> TextContainer.Text(labels.settings, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                14 -> TextContainer.Text(labels.done, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                15 -> TextContainer.Text(labels.reset, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                16 -> TextContainer.Text(labels.select, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                17 -> TextContainer.Text(labels.clear, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                18 -> TextContainer.Text(labels.apply, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                19 -> TextContainer.Text(labels.confirm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                20 -> TextContainer.Text(labels.yes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                21 -> TextContainer.Text(labels.no, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                22 -> TextContainer.Text(labels.keep, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                23 -> TextContainer.Text(labels.close, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                24 -> TextContainer.Text(labels.open, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                25 -> TextContainer.Text(labels.ignore, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                26 -> TextContainer.Text(labels.accept, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                27 -> TextContainer.Text(labels.decline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                // Any index not listed, whether above 28 or negative, reaches the else branch
                // below and renders labels.confirm, the same as cases 1 and 19.
                28 -> TextContainer.Text(labels.submit, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                else -> TextContainer.Text(labels.confirm, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }
}
