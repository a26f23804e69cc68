// Shape-only stand-ins for minified Kotlin stdlib checks in f7: b0_2.a a no-op marker, j0_2.a
// whether logging may run.
package f7

object b0_2 {
    @JvmStatic
    fun a() {}
}

object j0_2 {
    @JvmStatic
    fun a(): Boolean = false
}
