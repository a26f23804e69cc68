// Stand-in for the minified m7.c_2: Google Play services' OnCompleteListener
// (com.google.android.gms.tasks), onComplete(task) is the minified f.
package m7

interface c_2 {
    fun f(task: n_2)
}
