// Stand-in for material3's LocalTypography, the composition local that compiled Compose code consumes
// for MaterialTheme.typography.
package app.material

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.CompositionLocal

/** The typography composition local. */
object TypographyLocal {
    /** LocalTypography. */
    val current: CompositionLocal<Typography> get() = LocalTypography
}
