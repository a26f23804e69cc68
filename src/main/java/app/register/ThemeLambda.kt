/*
 * Two-argument callback that branches on kind and shares one MutableState, whose value type
 * depends on the kind. The value is a Boolean for kinds 0 to 3, a CartItem for 4 and 5, a
 * CustomMenu for 6, a TransformOrigin written by 7, and a String for any other kind. Kinds 1 and 3
 * build kinds 0 and 2 over the same state. Kinds 4 to 6 replace the state with an updated copy.
 */
package app.register

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import app.analytics.screen.ClearIconHolder
import app.analytics.screen.VisibilityIconHolder
import app.auth.StateAction
import app.menu.CartItem
import app.menu.CustomMenu
import kotlin.math.max
import kotlin.math.min

class ThemeLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // In the composable kinds, p1 is the Composer and p2 the changed flags; the body
                // is skipped when the masked flags equal 2 and skipping is allowed.
                if (((p2 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // True picks the visibility icon and false the clear icon; a non-Boolean value
                    // fails the cast.
                    n0.o2_2.a(
                        if (state.value as Boolean) VisibilityIconHolder.getVisibilityIcon() else ClearIconHolder.clearIcon,
                        null, null, 0L, composer, 48, 12
                    )
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1705836842)
                    // The StateAction is created only on the first composition of this group and
                    // reused after that, so recompositions keep the same handler instance.
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = StateAction(state, 25)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    composer.endReplaceableGroup()
                    // The content is kind 0 over the same state, so the icon is read from the
                    // state the handler holds.
                    n0.O1_2.i(
                        action, null, false, null, null,
                        x0.f_2.b(composer, 239092266, ThemeLambda(state, 0)),
                        composer, 196614, 30
                    )
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    n0.o2_2.a(
                        if (state.value as Boolean) VisibilityIconHolder.getVisibilityIcon() else ClearIconHolder.clearIcon,
                        null, null, 0L, composer, 48, 12
                    )
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1492326103)
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        // Same as kind 1, except that 26 is passed to StateAction and kind 2 is
                        // used as content, under different keys.
                        onClick = StateAction(state, 26)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    composer.endReplaceableGroup()
                    n0.O1_2.i(
                        action, null, false, null, null,
                        x0.f_2.b(composer, -1039520195, ThemeLambda(state, 2)),
                        composer, 196614, 30
                    )
                }
            }
            4 -> {
                val text = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as Map<String, String>
                // Only the primary text and values change; copy keeps every other field of the
                // current item.
                state.value = (state.value as CartItem).copy(primaryText = text, primaryValues = values)
            }
            5 -> {
                val text = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as Map<String, String>
                // Same as kind 4, but for the secondary pair.
                state.value = (state.value as CartItem).copy(secondaryText = text, secondaryValues = values)
            }
            6 -> {
                val text = p1 as String
                @Suppress("UNCHECKED_CAST")
                val values = p2 as Map<String, String>
                state.value = (state.value as CustomMenu).copy(text = text, values = values)
            }
            7 -> {
                // Pivot of the menu at the centre of its overlap with the anchor, as fractions of the menu size.
                val anchorBounds = p1 as IntRect
                val menuBounds = p2 as IntRect
                // pivotX is 1 when the menu lies wholly left of the anchor, and 0 when it lies
                // wholly right or has zero width. Otherwise it is the centre of the overlap.
                // Example: anchor 100..200 and menu 150..350 give start 150, centre (200+150)/2 =
                // 175, and pivot (175-150)/200 = 0.125.
                var pivotY = 1.0f
                val pivotX: Float = if (menuBounds.left < anchorBounds.right) {
                    if (menuBounds.right <= anchorBounds.left) {
                        1.0f
                    } else if (menuBounds.right - menuBounds.left != 0) {
                        // The sum is halved with integer division before the menu left is
                        // subtracted, so 351 becomes 175.
                        val start = max(anchorBounds.left, menuBounds.left)
                        ((min(anchorBounds.right, menuBounds.right) + start) / 2 - menuBounds.left).toFloat() /
                            (menuBounds.right - menuBounds.left)
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // pivotY stays 1 when the menu ends at or above the anchor top. It is 0 when the
                // menu starts at or below the anchor bottom or has zero height. Otherwise it is
                // the overlap centre as a fraction of the menu height.
                if (menuBounds.top < anchorBounds.bottom) {
                    if (menuBounds.bottom > anchorBounds.top) {
                        pivotY = if (menuBounds.bottom - menuBounds.top != 0) {
                            val top = max(anchorBounds.top, menuBounds.top)
                            ((min(anchorBounds.bottom, menuBounds.bottom) + top) / 2 - menuBounds.top).toFloat() /
                                (menuBounds.bottom - menuBounds.top)
                        } else {
                            0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                // For a menu of positive size, the overlap centre lies inside it, so both
                // fractions fall between 0 and 1.
                state.value = TransformOrigin(pivotX, pivotY)
            }
            else -> {
                val composer = p1 as Composer
                // This kind masks the flags with 3 rather than 0xb before the skip check.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!(state.value as CharSequence).isBlank()) {
                    n0.M5_2.b(
                        state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
