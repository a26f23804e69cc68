// Stand-in for the fictional alias layout.ButtonContentScope that compiled button content in
// app.menu2 names: foundation-layout's RowScope, the receiver of a Button's content slot.
package layout

/** RowScope. */
typealias ButtonContentScope = androidx.compose.foundation.layout.RowScope
