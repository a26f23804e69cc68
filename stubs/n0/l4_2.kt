// Stand-in for material3's SheetValue under its minified name n0.l4_2.
package n0

/** SheetValue (Hidden, Expanded, PartiallyExpanded). */
typealias l4_2 = androidx.compose.material3.SheetValue
