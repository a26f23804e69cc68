// Stand-in for androidx.activity.result.ActivityResultCallback (an Android AAR not served here).
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
