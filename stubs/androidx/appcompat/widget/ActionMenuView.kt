// Stand-in for appcompat's ActionMenuView (not served), minified fields as app.wrappers.TaggedWrapper
// reads them: A0 the item-click listener, v0 the menu-mode callback. Shape only.
package androidx.appcompat.widget

import menus.MenuCallback

class ActionMenuView {
    @JvmField var A0: Any? = null
    @JvmField var v0: MenuCallback? = null
}
