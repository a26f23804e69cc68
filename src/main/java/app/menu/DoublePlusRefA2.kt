package app.menu

object DoublePlusRefA2 : Function2<Any?, Any?, Any?> {
    /** The instance, under the static name ScoreFunction reads. */
    @JvmField val instance: DoublePlusRefA2 = this

    /**
     * Throws ClassCastException unless both arguments are Numbers; the sum is always a Double.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (p1 as Number).toDouble() + (p2 as Number).toDouble()
}
