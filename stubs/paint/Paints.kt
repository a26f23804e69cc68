// The library copy's solid fill and its default colour under the names compiled Java reads
// (app.analytics.screen.VisibilityIconHolder): graphics.FillBrush and graphics.Brushes.defaultFill.
package paint

/** graphics.FillBrush (SolidColor of a packed colour). */
class FillBrush(color: Long) : graphics.FillBrush(color)

/** Fill colours. */
object Palette {
    /** Color.Black, packed: graphics.Brushes.defaultFill. */
    @JvmField
    val defaultFill: Long = graphics.Brushes.defaultFill
}
