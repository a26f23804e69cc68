// Stand-in for Compose ui's LayoutNodeKt under its minified name V0.f_2: `C` is requireOwner (the
// owner a layout node is attached to; on Android the AndroidComposeView).
package V0

import androidx.compose.ui.node.a_2

/** LayoutNodeKt. */
object f_2 {
    /** The owner of [node]; throws when the node is not attached. */
    @JvmStatic
    fun C(node: a_2): Any = requireNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
