package graphics

import androidx.compose.ui.graphics.Color

/** Fixed colors of the tag editor, packed as compiled code passes them. */
object ColorConstants {
    /** The check mark on a selected color swatch: white. */
    val checkTint: Long get() = Color.White.value.toLong()
}
