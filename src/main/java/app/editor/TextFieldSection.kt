/*
 * Re-runnable composable body that redraws FormComponents.dropdownField with the captured title,
 * helper, options, buttonColors callback and selected value. Bit 1 is set on the stored flags
 * before updateChangedFlags, and defaults is passed through unchanged.
 */
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextFieldSection(
    private val title: String,
    private val helper: String,
    private val listState: List<String>,
    private val buttonColors: (String) -> Unit,
    private val selectedValue: String,
    private val flags: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        val changed = updateChangedFlags(flags or 1)
        FormComponents.dropdownField(title, helper, listState, buttonColors, selectedValue, composer, changed, defaults)
    }
}
