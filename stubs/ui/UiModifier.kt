// Stand-in for the fictional alias ui.UiModifier: androidx.compose.ui.Modifier.
package ui

/** Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier
