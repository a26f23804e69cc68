/*
 * Adds two doubles, usable wherever a (Double, Double) -> Double function is expected.
 */
package app.menu

object PlusDoubleFunction2 : (Double, Double) -> Double {
    override fun invoke(a: Double, b: Double): Double = a + b
}
