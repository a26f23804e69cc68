// Stand-in for Kotlin's kotlin.jvm.functions.Function4 under its minified name j9.g_2, whose
// `invoke` the app's compiled classes implement under R8's name `i`; invoke hands on to it, so an
// implementation runs wherever Compose calls a four-argument function (lazy item content).
package j9

/** Function4 with its invoke renamed to [i]. */
interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** invoke(p1, p2, p3, p4). */
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = i(p1, p2, p3, p4)
}
