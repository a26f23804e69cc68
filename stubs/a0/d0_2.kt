// Stand-in for the minified a0.d0_2: foundation-layout's RowScope, the receiver of a Button's content
// slot in compiled code.
package a0

/** RowScope. */
typealias d0_2 = androidx.compose.foundation.layout.RowScope
