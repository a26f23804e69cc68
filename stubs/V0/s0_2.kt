// Stand-in for Compose ui's TraversableNode.Companion.TraverseDescendantsAction under its minified
// name V0.s0_2.
package V0

/** TraverseDescendantsAction. */
typealias s0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
