/*
 * Produces activity-scoped objects on demand, the kind chosen by the branch value fixed at
 * construction. Branches 0 to 2 return the activity's ViewModel factory, store and creation
 * extras, and branch 3 builds a saved-state factory. Branch 4 reports fully drawn and returns
 * Unit, and branch 5 builds a reporter whose callback runs a fresh branch-4 provider. Any other
 * value builds a back-press dispatcher.
 */
package app.admin

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory

class ActivityLazyProvider(
    val owner: ComponentActivity,
    val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                owner.defaultViewModelProviderFactory
            }
            1 -> {
                owner.viewModelStore
            }
            2 -> {
                owner.defaultViewModelCreationExtras
            }
            3 -> {
                SavedStateViewModelFactory(
                    owner.application,
                    owner,
                    owner.intent?.extras,
                )
            }
            4 -> {
                owner.reportFullyDrawn()
            }
            5 -> {
                FullyDrawnReporter(
                    owner.reportFullyDrawnExecutor,
                    { ActivityLazyProvider(owner, 4)() },
                )
            }
            else -> {
                // Back presses with no enabled callback fall back to the activity's onBackPressed.
                // From API 33 the dispatcher is also hooked to the platform back invoker.
                OnBackPressedDispatcher(
                    { owner.onBackPressed() },
                ).also { dispatcher ->
                    if (android.os.Build.VERSION.SDK_INT >= 33) {
                        // The back invoker observer has to be registered on the main thread.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler(Looper.getMainLooper()).post {
                                owner.addObserverForBackInvoker(dispatcher)
                            }
                        } else {
                            owner.addObserverForBackInvoker(dispatcher)
                        }
                    }
                }
            }
        }
    }
}
