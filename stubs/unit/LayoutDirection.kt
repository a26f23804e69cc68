// Compose ui's LayoutDirection under its minified alias.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
