// Stand-in for the Android constructor SavedStateViewModelFactory(Application?, SavedStateRegistryOwner,
// Bundle?) (lifecycle-viewmodel-savedstate-desktop has only the no-argument one): as on Android, an
// AndroidViewModel is made with its (Application) constructor and any other ViewModel with its
// no-argument one. No app ViewModel takes a SavedStateHandle, so owner and defaultArgs go unused.
package androidx.lifecycle

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
fun SavedStateViewModelFactory(
    application: Application?,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val type = modelClass.java
        // A SavedStateHandle constructor is never used; Android's factory prefers one.
        return if (application != null && AndroidViewModel::class.java.isAssignableFrom(type)) {
            type.getConstructor(Application::class.java).newInstance(application)
        } else {
            type.getDeclaredConstructor().newInstance()
        }
    }
}
