package app.menu

/** Adds two doubles, like `Double::plus`. */
object DoublePlusRefA : (Double, Double) -> Double {

    /**
     * Operands are swapped; double addition is commutative, so the result matches a + b.
     */
    override fun invoke(a: Double, b: Double): Double {
        return b + a
    }
}
