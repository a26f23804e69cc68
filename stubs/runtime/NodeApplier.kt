// Stand-in for the fictional alias runtime.NodeApplier: the Compose runtime's Applier, which compiled
// layouts check before they emit a node.
package runtime

/** Applier. */
typealias NodeApplier<T> = androidx.compose.runtime.Applier<T>
