// Stand-in for the minified m7.e_2: Google Play services' OnSuccessListener.
package m7

interface e_2 {
    fun onSuccess(p1: Any?)
}
