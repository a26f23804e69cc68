package app.menu

/**
 * Adds two [Double]s. A single shared instance is used wherever a
 * `Double::plus` function value is needed.
 */
internal class PlusDoubleFunction : Function2<Double, Double, Double> {
  override fun invoke(p1: Double, p2: Double): Double = p1 + p2

  companion object {
    /**
     * invoke keeps no state, so this one shared instance can serve every caller.
     */
    val Plus: PlusDoubleFunction = PlusDoubleFunction()

    /** [Plus] under the static name ScoreFunction reads. */
    @JvmField val PLUS: PlusDoubleFunction = Plus
  }
}
