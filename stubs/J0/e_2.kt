// Stand-in for Compose ui-graphics' DrawStyle under its minified name J0.e_2.
package J0

/** DrawStyle. */
typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
