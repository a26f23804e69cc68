// Stand-in for androidx.activity.compose.BackHandler (Android AAR not served here): while composed and
// enabled, back presses on the hosting activity's OnBackPressedDispatcher (found by walking
// LocalContext's wrappers) call the newest onBack.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/**
 * Sends back presses to the newest onBack while enabled; with no dispatcher owner in
 * LocalContext's wrappers it does nothing, unlike AndroidX, which throws.
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = currentOnBack.value()
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val dispatcher = findBackOwner(LocalContext.current)?.onBackPressedDispatcher ?: return
    DisposableEffect(dispatcher) {
        dispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}

private fun findBackOwner(start: Context): OnBackPressedDispatcherOwner? {
    var context: Context? = start
    while (context != null) {
        if (context is OnBackPressedDispatcherOwner) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
