// Stand-in for Compose ui-graphics' SolidColor brush under its minified name H0.G_2.
package H0

/** SolidColor. */
typealias G_2 = androidx.compose.ui.graphics.SolidColor
