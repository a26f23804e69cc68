// Shape-only stand-in for Compose ui's vector VNode under its minified name L0.w_2, as LambdaDispatcher
// case 8 (GroupComponent's wrapped invalidate listener) passes it. The class is internal to Compose ui.
package L0

/** A node of a vector tree. */
abstract class w_2
