/*
 * Draws the content of a row as one composable lambda whose layout is picked by caseIndex: the
 * stored text alone, or with a trailing or leading icon, a 4 dp gap, a row weight, bold weight or
 * the disabled colour. Each case first compares the incoming changed bits with a mask. If nothing
 * it tracks has changed and the composer is skipping, it calls skipToGroupEnd and keeps the
 * previous output instead of emitting Text or Icon again. Only the weighted cases read the
 * RowScope, so only they ask the composer whether the scope changed.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.SpacerRow
import app.theme.ColorTokens
import app.widgets.AppendedIcon
import app.orders.ui.ButtonIcons
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

public class ButtonContentLambda(
    @JvmField public final val text: String,
    @JvmField public final val caseIndex: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * Chooses the layout from caseIndex. Any value outside 0 to 9 falls to the else branch, which
     * draws plain text the same way cases 0, 1, 3, 4 and 9 do.
     */
    public override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (this.caseIndex) {
            0 -> {
                // Skips only when the masked bits equal exactly 16 and the composer allows
                // skipping. With changed = 16 the result is 16 and the group is skipped, while
                // changed = 17 or 80 gives 17 or 80 and the text is drawn again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                // The scope is read below through weight, so its change state is added when
                // changed has none of the 0xe bits set. With changed = 16, an unchanged scope
                // yields dirty = 18 and a changed scope yields dirty = 20.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // With dirty = 18 the mask keeps 18 and the group may be skipped; with dirty = 20
                // it keeps 16, so the text and icon are emitted again.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = scope.weight(Modifier, true)
                    Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                    Icon(ButtonIcons.vector(), null, null, 0L, composer, 48, 12)
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fontWeight = FontWeight.Bold
                    // Same as the plain text call, but with FontWeight.Bold in the sixth argument;
                    // the trailing int values change along with it.
                    Text(text, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws a leading icon, then a 4 dp gap, then the text, in that order within
                    // the row.
                    Icon(AppendedIcon.vector(), null, null, 0L, composer, 48, 12)
                    SpacerRow(Modifier.width(4.dp), composer)
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            7 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = scope.weight(Modifier, true)
                    // Like case 2, except that ColorTokens.disabled goes in the text's colour
                    // argument; the icon call is unchanged.
                    val color = ColorTokens.disabled
                    Text(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064)
                    Icon(ButtonIcons.vector(), null, null, 0L, composer, 48, 12)
                }
            }
            8 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Matches the plain text call except for the 1 in the fourteenth argument and
                    // the different trailing int values.
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878)
                }
            }
            9 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                // This mask is 0x11 rather than 0x51, so bit 64 is ignored. Here changed = 80
                // gives 16 and skips when the composer is skipping, whereas the cases masked with
                // 0x51 redraw for the same value.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}
