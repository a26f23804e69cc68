// Stand-in for Compose ui-graphics' Brush under its minified name H0.m_2.
package H0

/** Brush. */
typealias m_2 = androidx.compose.ui.graphics.Brush
