// Stand-in for the minified m7.d_2: Google Play services' OnFailureListener
// (com.google.android.gms.tasks), onFailure(e) under its own name.
package m7

interface d_2 {
    fun onFailure(e: Exception)
}
