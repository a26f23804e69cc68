// Stand-in for the library's holder of the running Android SDK level (read once; null where the
// Android framework is absent), as app.analytics.screen's suppressed-exception helpers read it.
package app.remote

object SdkVersionHolder {
    @JvmField
    val sdkVersion: Int? = runCatching { android.os.Build.VERSION.SDK_INT }.getOrNull()
}
