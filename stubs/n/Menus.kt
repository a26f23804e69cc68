// Stand-ins for appcompat's MenuBuilder (n.i_2) and MenuPresenter.Callback (n.o_2: a onCloseMenu,
// h onOpenSubMenu) under their minified names.
package n

class i_2

interface o_2 {
    fun a(menu: i_2, closing: Boolean)
    fun h(menu: i_2): Boolean
}
