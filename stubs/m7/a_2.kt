// Stand-in for the minified m7.a_2: Google Play services' Continuation (com.google.android.gms.tasks),
// then(task) is the minified a.
package m7

interface a_2 {
    fun a(task: n_2): Any?
}
