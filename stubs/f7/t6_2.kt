// Shape-only stand-in for the minified f7.t6_2.a: runs one client plugin (a plain function; others are
// left alone).
package f7

object t6_2 {
    @JvmStatic
    fun a(plugin: Any?) {
        (plugin as? () -> Any?)?.invoke()
    }
}
