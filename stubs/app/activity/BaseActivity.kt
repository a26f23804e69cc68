// Stand-in for androidx.activity's ComponentActivity synthetic accessor addObserverForBackInvoker; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.activity

open class BaseActivity {
    companion object {
        /**
         * Empty body: unlike ComponentActivity, no observer is added.
         */
        @JvmStatic
        fun `_access$addObserverForBackInvoker`(activity: BaseActivity, dispatcher: BackDispatcher) {}
    }
}
