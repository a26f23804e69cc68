// Stand-in for androidx.activity.ComponentActivity (an Android AAR not served here): an Activity that
// owns a Lifecycle, a ViewModelStore, a SavedStateRegistry, an activity-result registry and a back
// dispatcher, built from the served desktop lifecycle/savedstate jars and the Android framework.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {

    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    private val nextLocalRequestCode = AtomicInteger()

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateRegistryController.savedStateRegistry

    // Kept across a configuration change, as on Android, through the framework's non-config instance.
    override val viewModelStore: ViewModelStore by lazy {
        lastNonConfigurationInstance as? ViewModelStore ?: ViewModelStore()
    }

    // As on Android: the application's factory, with the launch intent's extras as default arguments.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        SavedStateViewModelFactory(application, this, intent?.extras)
    }

    val reportFullyDrawnExecutor: Executor get() = mainExecutor
    val fullyDrawnReporter by lazy { FullyDrawnReporter(reportFullyDrawnExecutor) { reportFullyDrawn() } }

    override val onBackPressedDispatcher by lazy {
        OnBackPressedDispatcher { super.onBackPressed() }.also {
            if (Build.VERSION.SDK_INT >= 33) addObserverForBackInvoker(it)
        }
    }

    // No permission dialog and no other app here: results come from the framework's own
    // startActivityForResult/onActivityResult, or at once for contracts with a synchronous result.
    val activityResultRegistry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I) {
            val synchronous = contract.getSynchronousResult(this@ComponentActivity, input)
            if (synchronous != null) dispatchResult(requestCode, synchronous.value)
            else startActivityForResult(contract.createIntent(this@ComponentActivity, input), requestCode)
        }
    }

    init {
        savedStateRegistryController.performAttach()
    }

    /** Hands the dispatcher to the window's OnBackInvokedDispatcher once the activity is created. */
    fun addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
        })
    }

    /**
     * Unlike androidx, this never throws when called after STARTED, and the registration stays
     * past onDestroy until unregistered.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> =
        activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), contract, callback)

    /**
     * Nothing is saved either: this class has no onSaveInstanceState calling performSave, unlike
     * androidx's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModelStore // taken now: the framework hands over the previous instance's store only until onResume
        // The desktop registry keeps its state in a SavedState map, not a Bundle: nothing is restored.
        savedStateRegistryController.performRestore(null)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    final override fun onRetainNonConfigurationInstance(): Any = viewModelStore

    @Deprecated("Use onBackPressedDispatcher")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    @Deprecated("Use registerForActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
