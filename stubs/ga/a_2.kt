// Stand-in for Timber's Forest under its minified name ga.a_2, as app.cart's catalogue sync calls it:
// `a_2.a` is the forest; its `e()` logs an error (the failure itself is not handed over there).
package ga

class a_2 {
    fun e() = timber.log.Timber.e("Catalogue sync failed")

    companion object {
        @JvmField val a = a_2()
    }
}
