// Stand-in for Compose ui's SemanticsPropertyReceiver under its minified name b1.k; its `n`
// (set(key, value)) is an extension in the calling package.
package b1

/** SemanticsPropertyReceiver. */
typealias k = androidx.compose.ui.semantics.SemanticsPropertyReceiver
