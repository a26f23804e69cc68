// Stand-in for foundation-layout's ColumnScope under its minified name a0.u_2 (the receiver of a
// dropdown menu's compiled item lambdas).
package a0

/** ColumnScope. */
typealias u_2 = androidx.compose.foundation.layout.ColumnScope
