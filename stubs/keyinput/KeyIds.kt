// Stand-in for Compose's Key equality, for app.adapters.KindTaggedHolder.
package keyinput

object KeyIds {
    @JvmStatic fun same(a: Int, b: Int): Boolean = a == b
}
