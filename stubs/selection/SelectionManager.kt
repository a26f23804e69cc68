// Stand-in for Compose foundation's TextFieldSelectionManager. Shape only.
package selection

import androidx.compose.runtime.mutableStateOf
import input.EditorValue
import textfield.Handle
import textfield.TextInputState

/** Compose's OffsetMapping from original to transformed text (identity here). */
open class OffsetMap { open fun toTransformed(offset: Int): Int = offset }

class SelectionManager {
    @JvmField var textState: TextInputState? = null
    @JvmField val draggingHandle = mutableStateOf<Handle?>(null)
    @JvmField var mapping: OffsetMap = OffsetMap()
    fun dragPosition(): Long? = null
    fun currentValue(): EditorValue = EditorValue()
}
