// Stand-in for AndroidX core's ResourcesCompat.FontCallback; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.fonts

interface FontCallback {
    fun onTypeface(typeface: android.graphics.Typeface?)
}
