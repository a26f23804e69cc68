// Stand-in for the minified m7.h_2: Google Play services' TaskCompletionSource; c = setException, b = setResult.
package m7

interface h_2 {
    fun c(e: Exception)

    fun b(result: Any?)
}
