// Stand-in for runtime-saveable's merged lambda object under the minified name y0.g_2: `L` is the
// init lambda of rememberSaveableStateHolder, a new empty y0.f_2.
package y0

/** SaveableStateHolder lambdas. */
object g_2 {
    /** { SaveableStateHolderImpl() }. */
    @JvmField
    val L: () -> f_2 = { f_2() }
}
