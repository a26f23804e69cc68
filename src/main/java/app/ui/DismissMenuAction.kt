/*
 * Runs a dropdown item's click: the chosen value goes to onSelect first, and only after it returns
 * is the shared expanded state set to false, in every kind.
 */
package app.ui

import app.editor.FormComponents

/** A dropdown menu item's click: `onSelect(value)`, then close the menu. */
class DismissMenuAction(
    val onSelect: (String) -> Unit,
    val value: String,
    val menuExpanded: androidx.compose.runtime.MutableState<Boolean>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                onSelect(value)
                menuExpanded.value = false
            }
            1 -> {
                onSelect(value)
                FormComponents.items
                menuExpanded.value = false
            }
            else -> {
                onSelect(value)
                menuExpanded.value = false
            }
        }
    }
}
