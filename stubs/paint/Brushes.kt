// Stand-in for the fictional paint.Brushes: the default icon fill colour, graphics.Brushes.defaultFill.
package paint

object Brushes {
    @JvmField
    val defaultColor: Long = graphics.Brushes.defaultFill
}
