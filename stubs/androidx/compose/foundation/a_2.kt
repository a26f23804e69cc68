// Stand-in for Compose foundation's ClickableKt under its minified class name a_2, as compiled code
// calls it (a `$default` mask).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Clickable modifiers called from compiled code. */
object a_2 {
    /**
     * Modifier.clickable(enabled, onClick = onClick); bit 0 of [defaults] leaves enabled at its
     * default (true). onClickLabel and role (bits 1 and 2) keep their defaults.
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled) { onClick() }
}
