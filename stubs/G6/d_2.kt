// Stand-in for the minified G6.d_2: Google Play services' GoogleApiAvailability; d is its instance.
package G6

class d_2 {
    companion object {
        @JvmField
        val d = d_2()
    }
}
