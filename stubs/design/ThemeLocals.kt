// Stand-in for the fictional design.ThemeLocals / design.Typography: the theme local whose value
// carries the accent colour (packed) that a button label reads. Nothing provides it, so its default
// holds: the app's accent, app.theme.TagDefaults.accentColor.
package design

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class Typography(@JvmField val accentColor: Long)

object ThemeLocals {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> =
        staticCompositionLocalOf { Typography(app.theme.TagDefaults.accentColor) }
}
