// Stand-in for the fictional alias graphics.SolidBrush: androidx.compose.ui.graphics' SolidColor brush.
package graphics

/** SolidColor(color). */
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
