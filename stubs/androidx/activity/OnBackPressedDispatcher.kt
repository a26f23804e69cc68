// Stand-in for androidx.activity.OnBackPressedDispatcher and OnBackPressedDispatcherOwner (Android AAR
// not served here): back goes to the newest enabled OnBackPressedCallback (compose BackHandler adds
// them), else to the fallback; on API 33+ the window's OnBackInvokedDispatcher is routed to it as on Android.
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

    private val callbacks = ArrayDeque<OnBackPressedCallback>()

    /** Adds [callback]; the newest enabled callback handles back. */
    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.addLast(callback)
        callback.dispatcher = this
    }

    internal fun removeCallback(callback: OnBackPressedCallback) {
        callbacks.remove(callback)
    }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallbackOnBackPressed?.run()
    }

    fun setOnBackInvokedDispatcher(invoker: OnBackInvokedDispatcher) {
        this.invoker?.unregisterOnBackInvokedCallback(invokedCallback)
        // Registered whether or not any callback is enabled; androidx registers only while an
        // enabled callback exists.
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback)
        this.invoker = invoker
    }
}

/** A back handler added to an [OnBackPressedDispatcher]; it handles back while enabled. */
abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    /** Takes this callback off its dispatcher. */
    fun remove() {
        dispatcher?.removeCallback(this)
        dispatcher = null
    }
}
