// Stand-in for Compose ui's SubcomposeLayoutState.PrecomposedSlotHandle under its minified name
// T0.b0_2.
package T0

/** PrecomposedSlotHandle. */
typealias b0_2 = androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle
