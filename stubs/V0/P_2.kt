// Shape-only stand-in for the Compose ui owner of a lookahead layout pass under its minified name
// V0.P_2 (`a` is its layout node), as app.shop.ShopActionLambda (case 19) reads it.
package V0

import androidx.compose.ui.node.a_2

/** The layout pass's owner of the node [a]. */
class P_2(@JvmField val a: a_2)
