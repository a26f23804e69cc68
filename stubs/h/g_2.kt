// Shape-only stand-in for the minified h.g_2, a no-argument lambda class whose shared instance H is
// the default callback of app.menu2.CustomMenuCallback's no-argument constructor; nothing in the app
// runs it.
package h

class g_2 : () -> Any? {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val H = g_2()
    }
}
