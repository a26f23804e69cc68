// Shape-only stand-in for Compose foundation's clickable node under its minified name W.w_2, as
// LambdaDispatcher case 25 (its tap handler) reads it: `n0` enabled, `p0` the click action. The node
// is internal to Compose foundation.
package W

/** A clickable node: [p0] runs on a tap while [n0] is set. */
class w_2(@JvmField var n0: Boolean, @JvmField var p0: () -> Unit)
