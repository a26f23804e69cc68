// Stand-in for Compose ui's Modifier.Element under its minified name B0.n_2.
package B0

/** Modifier.Element. */
typealias n_2 = androidx.compose.ui.Modifier.Element
