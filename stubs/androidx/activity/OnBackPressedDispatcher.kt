// Stand-in for androidx.activity.OnBackPressedDispatcher and OnBackPressedDispatcherOwner (Android AAR
// not served here): no callbacks are registered by the app's start path, so back goes to the fallback;
// on API 33+ the window's OnBackInvokedDispatcher is routed to it as on Android.
package androidx.activity

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.LifecycleOwner

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable? = null) {
    private val invokedCallback = OnBackInvokedCallback { onBackPressed() }
    private var invoker: OnBackInvokedDispatcher? = null

    fun onBackPressed() {
        fallbackOnBackPressed?.run()
    }

    fun setOnBackInvokedDispatcher(invoker: OnBackInvokedDispatcher) {
        this.invoker?.unregisterOnBackInvokedCallback(invokedCallback)
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback)
        this.invoker = invoker
    }
}
