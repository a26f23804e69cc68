// Stand-in for material-ripple's StateLayer under the minified name L8.j_2 (as app.menu2.EventCollector,
// case 3, reads it): b its alpha Animatable, d the active interactions, e the current one.
// Shape-only: Compose's StateLayer is internal; nothing in the app builds this one.
package L8

/** StateLayer. */
class j_2(@JvmField val b: Any?) {
    @JvmField
    val d: ArrayList<Any?> = ArrayList()

    @JvmField
    var e: Any? = null
}
