/*
 * Renders the content row inside a button: a Kotlin function object whose invoke takes a
 * ButtonScope, a Composer and an Int change mask, and emits one of 29 fixed layouts chosen by the
 * constructor's index over the label strings in ButtonStrings. The layouts are a single text
 * label, or an icon, a 6-unit spacer and a label, or an icon and a label. The logout icon vector
 * is built on first use and kept in LogoutIconHolder.icon, which later calls of every instance
 * read. Every path returns Done.INSTANCE.
 */
package app.register

import androidx.compose.foundation.layout.c_2
import components.CompactIcons
import components.Spacers
import design.IconViews
import design.Texts
import design.ThemeLocals
import design.Typography
import drawables.SmallIcons
import functions.ThreeArgFunction
import app.i18n.ButtonStrings
import app.orders.ui.ButtonIcons
import app.orders.ui.LeadingIcons
import app.orders.ui.LogoutIconHolder
import imagery.TrailingIcons
import kotlin.jvm.internal.Lambda
import outcome.Done
import paint.Brushes
import paint.FillBrush
import runtime.Composer
import scopes.ButtonScope
import shapes.PathBuilder
import ui.ModifierCompanion
import vector.ImageVectorBuilder
import vector.ImageVectorDefaults

/** Button content (optional icon and label) selected by [index]. */
class ButtonContentLambda3(
    @JvmField val buttonStyles: ButtonStrings,
    @JvmField val index: Int
) : Lambda<Any?>(3), ThreeArgFunction {

    /**
     * The three untyped arguments are cast here, so a caller passing anything other than a
     * ButtonScope, a Composer and a Number gets a ClassCastException before any UI is emitted.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // One base modifier shared by the spacer padding and the icon size modifiers below.
        val modifier = ModifierCompanion.INSTANCE
        // Only checks the type; the scope itself is never used afterwards.
        scopeArg as ButtonScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skips the whole body only when the masked bits equal exactly 16 and the composer reports
        // it may skip. For example changed = 16 gives 16 and 0x51 = 16, so it may skip, while
        // changed = 17 gives 17 and cannot.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            // Must be paired with the early return so nothing is emitted for this group on a
            // skipped pass.
            composer.skipToGroupEnd()
            return Done.INSTANCE
        }
        // Several indices share a label: 5, 8, 9, 11, 16 and the else branch all show textLabel,
        // and 10, 12, 15, 17, 20 and 21 show secondaryTextLabel. Any index outside 0 to 28,
        // negative included, falls to the else branch rather than failing.
        when (index) {
            0 -> Texts.text(buttonStyles.outlinedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            // Icon, spacer, label order is the layout also used by 3, 6, 7 and 18; changing the
            // spacer value here does not change the others.
            1 -> {
                IconViews.icon(LeadingIcons.icon(), null, null, 0L, composer, 48, 12)
                Spacers.spacer(c_2.p(modifier, 6), composer)
                Texts.text(buttonStyles.outlinedIconLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }
            // The cached vector is used when present; otherwise it is built once and stored, and
            // the also block writes the same object back on cached calls too.
            2 -> {
                IconViews.icon(
                    LogoutIconHolder.icon ?: run {
                        val builder = ImageVectorBuilder("AutoMirrored.Filled.Logout", true)
                        val defaultFillType = ImageVectorDefaults.defaultFillType
                        val fill = FillBrush(Brushes.defaultColor)
                        // Two closed subpaths: an arrow whose shaft runs from x 8 to 18.17 between
                        // y 11 and 13 with its head ending at 22,12, and a bracket from x 2 to 12
                        // spanning y 3 to 21 whose left corners are rounded by the relative curves
                        // of radius 2.
                        val path = PathBuilder(10).apply {
                            moveTo(17.0f, 7.0f)
                            lineToRelative(-1.41f, 1.41f)
                            lineTo(18.17f, 11.0f)
                            horizontalLineTo(8.0f)
                            verticalLineToRelative(2.0f)
                            horizontalLineToRelative(10.17f)
                            lineToRelative(-2.58f, 2.58f)
                            lineTo(17.0f, 17.0f)
                            lineToRelative(5.0f, -5.0f)
                            close()
                            // Second subpath starts here; the close above ends the arrow so the
                            // two shapes stay separate.
                            moveTo(4.0f, 5.0f)
                            horizontalLineToRelative(8.0f)
                            verticalLineTo(3.0f)
                            horizontalLineTo(4.0f)
                            curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            verticalLineToRelative(14.0f)
                            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            horizontalLineToRelative(8.0f)
                            verticalLineToRelative(-2.0f)
                            horizontalLineTo(4.0f)
                            verticalLineTo(5.0f)
                            close()
                        }
                        // Adds the path nodes with the single fill brush before build, so the
                        // built vector contains just this one path.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        builder.build()
                    }.also { LogoutIconHolder.icon = it },
                    null, null, 0L, composer, 48, 12
                )
                Spacers.spacer(c_2.p(modifier, 6), composer)
                Texts.text(buttonStyles.logoutLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }
            3 -> {
                IconViews.icon(LeadingIcons.icon(), null, null, 0L, composer, 48, 12)
                Spacers.spacer(c_2.p(modifier, 6), composer)
                Texts.text(buttonStyles.filledIconLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }
            // The only branch that reads a theme value: accentColor from the Typography provided
            // through ThemeLocals.LocalTypography. Its last argument, 131066, is 4 less than the
            // usual 131070, matching the one argument at position 2 that is not left at 0L here.
            4 -> Texts.text(buttonStyles.accentTextLabel, null,
                (composer.consume(ThemeLocals.LocalTypography) as Typography).accentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131066)
            5 -> Texts.text(buttonStyles.textLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            6 -> {
                // Unlike 1, 3 and 18, this icon gets an explicit size modifier of 18; the trailing
                // 8 instead of 12 has bit 2 cleared, matching the modifier argument at position 2
                // being supplied.
                IconViews.icon(SmallIcons.icon(), null, c_2.m(modifier, 18), 0L, composer, 432, 8)
                Spacers.spacer(c_2.p(modifier, 6), composer)
                Texts.text(buttonStyles.outlinedSmallIconLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070)
            }
            7 -> {
                IconViews.icon(CompactIcons.icon(), null, c_2.m(modifier, 18), 0L, composer, 432, 8)
                Spacers.spacer(c_2.p(modifier, 6), composer)
                Texts.text(buttonStyles.outlinedCompactIconLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070)
            }
            8 -> Texts.text(buttonStyles.textLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            9 -> Texts.text(buttonStyles.textLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            10 -> Texts.text(buttonStyles.secondaryTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            11 -> Texts.text(buttonStyles.textLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            12 -> Texts.text(buttonStyles.secondaryTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            // No spacer between icon and label here or in 28. The label passes 1 at argument
            // position 13, and the last argument, 122878, is 131070 minus 8192, that is bit 13
            // cleared for that supplied value.
            13 -> {
                IconViews.icon(ButtonIcons.icon(), null, null, 0L, composer, 48, 12)
                Texts.text(buttonStyles.singleLineLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 3072, 122878)
            }
            14 -> Texts.text(buttonStyles.accentTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            15 -> Texts.text(buttonStyles.secondaryTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            16 -> Texts.text(buttonStyles.textLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            17 -> Texts.text(buttonStyles.secondaryTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            18 -> {
                IconViews.icon(TrailingIcons.icon(), null, null, 0L, composer, 48, 12)
                Spacers.spacer(c_2.p(modifier, 6), composer)
                Texts.text(buttonStyles.textIconLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
            }
            19 -> Texts.text(buttonStyles.accentTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            20 -> Texts.text(buttonStyles.secondaryTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            21 -> Texts.text(buttonStyles.secondaryTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            22 -> Texts.text(buttonStyles.extraTextLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            23 -> Texts.text(buttonStyles.fourthOptionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            24 -> Texts.text(buttonStyles.firstOptionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            25 -> Texts.text(buttonStyles.secondOptionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            26 -> Texts.text(buttonStyles.thirdOptionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            27 -> Texts.text(buttonStyles.filledLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            // Same icon-then-label layout as 13 but with tonalLabel.
            28 -> {
                IconViews.icon(ButtonIcons.icon(), null, null, 0L, composer, 48, 12)
                Texts.text(buttonStyles.tonalLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 3072, 122878)
            }
            else -> Texts.text(buttonStyles.textLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
        }
        // Reached after any branch; the result carries no information beyond completion.
        return Done.INSTANCE
    }
}
