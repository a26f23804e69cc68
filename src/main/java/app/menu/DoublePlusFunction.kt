/*
 * Singleton two-argument function that returns the sum of two doubles.
 */
package app.menu

object DoublePlusFunction : (Double, Double) -> Double {
    override fun invoke(left: Double, right: Double) = right + left
}
