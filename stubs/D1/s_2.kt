// Stand-in for material-ripple's RippleNode under its minified name D1.s_2, as
// app.menu2.EventCollector (case 3) calls it. Shape-only: Compose's ripples are its own internal
// nodes; nothing in the app builds this one.
package D1

/** RippleNode. */
abstract class s_2 {
    /** The node's state layer (L8.j_2). */
    @JvmField
    var H: Any? = null

    /** addRipple(press, scope). */
    abstract fun n(press: Z.o_2, scope: kotlinx.coroutines.CoroutineScope)

    /** removeRipple(press). */
    abstract fun B(press: Z.o_2)
}
