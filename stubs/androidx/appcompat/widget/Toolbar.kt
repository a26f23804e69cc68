// Stand-in for appcompat's Toolbar (not served): H0 its menu-item handler, minified. Shape only.
package androidx.appcompat.widget

class Toolbar {
    fun interface ItemHandler { fun handleItem(item: android.view.MenuItem): Boolean }
    @JvmField var H0: ItemHandler = ItemHandler { false }
}
