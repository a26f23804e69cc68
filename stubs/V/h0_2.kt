// Shape-only stand-in for a compose-animation holder under its minified name V.h0_2 whose `f0` is the
// animated value's State (read by a graphics-layer block, app.ui.wrap.ComposeActionLambda case 1).
// Nothing in the app makes one.
package V

class h0_2(@JvmField val f0: androidx.compose.runtime.State<Any?>)
