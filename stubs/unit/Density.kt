// Compose ui's Density under its minified alias.
package unit

typealias Density = androidx.compose.ui.unit.Density
