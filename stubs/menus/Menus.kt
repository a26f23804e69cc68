// Stand-ins for appcompat's menu classes (MenuBuilder, MenuItemImpl, MenuBuilder.Callback,
// CascadingMenuPopup with its hover handler and shown menus). Shape only.
package menus

import android.view.MenuItem

open class MenuModel
open class MenuEntry

interface MenuCallback {
    fun onItemSelected(menuItem: MenuItem): Boolean
    fun onModeChange(menu: MenuModel)
}

class ShownMenu(@JvmField val menu: MenuModel)

class CascadingPopup(@JvmField val hoverHandler: android.os.Handler) {
    @JvmField val shownMenus: MutableList<ShownMenu> = ArrayList()
}
