// Stand-in for androidx.activity.result.ActivityResultLauncher (an Android AAR not served here):
// the launch the app calls, and unregister (which drops the registration).
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}
