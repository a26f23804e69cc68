// Stand-in for Compose ui's AlignmentLine under its minified name T0.n_2.
package T0

/** AlignmentLine. */
typealias n_2 = androidx.compose.ui.layout.AlignmentLine
