/*
 * Action that adds or removes one dish flag id in a copy of the product and passes the copy to
 * onUpdate.
 */
package app.ui2

import app.menu.DishFlag
import app.menu.MenuProduct

class UpdateSettingsAction(
    private val enabled: Boolean,
    private val settings: MenuProduct,
    private val target: DishFlag,
    private val onUpdate: (MenuProduct) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The original settings object is left as is; only the copy carries the change.
        onUpdate(
            settings.copy(
                flags = if (enabled) {
                    settings.flags + target.id
                } else {
                    settings.flags - target.id
                }
            )
        )
    }
}
