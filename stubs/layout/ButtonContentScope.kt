// Stand-in for the fictional alias layout.ButtonContentScope: foundation-layout's RowScope, the
// receiver of a material3 button's content.
package layout

/** RowScope. */
typealias ButtonContentScope = androidx.compose.foundation.layout.RowScope
