// Stand-in for the fictional alias runtime.NodeUpdater: the Compose runtime's SkippableUpdater of a
// layout node, which compiled layouts hand to the modifier materializer.
package runtime

/** SkippableUpdater<ComposeUiNode>. */
internal typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
