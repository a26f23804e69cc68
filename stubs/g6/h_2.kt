// Stand-in for the minified library callback g6.h_2.M, the default receiver that
// app.ui.ConstantCallbackAction's one-argument constructor hands its value to: shape only, it drops
// the value (nothing in the app builds the action that way).
package g6

object h_2 {
    @JvmField val M: (Any?) -> Unit = {}
}
