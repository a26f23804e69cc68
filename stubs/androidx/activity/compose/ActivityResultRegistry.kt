// Stand-in for androidx.activity.compose (rememberLauncherForActivityResult, ManagedActivityResultLauncher;
// an Android AAR not served here): registers the contract with the hosting ComponentActivity's
// activity-result registry, found by walking LocalContext's wrappers, and always calls the latest onResult.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

/** A launcher remembered by a composition; launch hands the input to the registered contract. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val launcher: ActivityResultLauncher<I>,
    val contract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) = launcher.launch(input)

    override fun unregister() = launcher.unregister()
}

/** Registers [contract] with the hosting activity; its result goes to the newest [onResult]. */
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val context = LocalContext.current
    // One key per call site: a new contract instance on recomposition replaces the registration
    // under the same request code.
    val key = remember { "compose_rq#" + UUID.randomUUID() }
    // Unlike androidx, leaving the composition never unregisters this launcher.
    return remember(contract) {
        val activity = findComponentActivity(context)
            ?: error("rememberLauncherForActivityResult needs a ComponentActivity in LocalContext")
        val launcher = activity.activityResultRegistry.register(key, contract) { currentOnResult.value(it) }
        ManagedActivityResultLauncher(launcher, contract)
    }
}

/**
 * [rememberLauncherForActivityResult] for a compiled-style result handler, a function object whose
 * result value is ignored (the app's ActionLambda and LambdaDispatcher kinds).
 */
@Composable
@JvmName("rememberLauncherForActivityResultAny")
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: Function1<O, Any?>,
): ManagedActivityResultLauncher<I, O> = rememberLauncherForActivityResult(contract) { result: O -> onResult(result); Unit }

private fun findComponentActivity(start: Context): ComponentActivity? {
    var context: Context? = start
    while (context != null) {
        if (context is ComponentActivity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
