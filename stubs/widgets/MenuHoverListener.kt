// Stand-in for appcompat's MenuItemHoverListener.
package widgets

import menus.MenuEntry
import menus.MenuModel

/**
 * appcompat names these onItemHoverEnter and onItemHoverExit.
 */
interface MenuHoverListener {
    fun onHoverEnter(menu: MenuModel, item: MenuEntry)
    fun onHoverExit(menu: MenuModel, item: MenuEntry)
}
