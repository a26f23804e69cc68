// Stand-in for Compose's Size(width, height) packing, for app.adapters.KindTaggedHolder.
package support

import androidx.compose.ui.util.packFloats

object SizeMath {
    @JvmStatic fun pack(width: Float, height: Float): Long = packFloats(width, height)
}
