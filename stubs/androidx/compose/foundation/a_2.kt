// Stand-in for Compose foundation's ClickableKt (and BackgroundKt's background) under the minified
// class name a_2, as compiled code calls them (a `$default` mask).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Clickable modifiers called from compiled code. */
object a_2 {
    /** Modifier.background(color, shape) with a packed [color] (BackgroundKt). */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /**
     * Modifier.clickable(enabled, onClick = onClick); bit 0 of [defaults] leaves enabled at its
     * default (true). onClickLabel and role (bits 1 and 2) keep their defaults.
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled) { onClick() }
}
