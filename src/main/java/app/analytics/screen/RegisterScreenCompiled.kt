package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.admin.BridgeFunction2
import app.admin.BridgeFunction3
import app.admin.BridgeFunction4
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.i18n.RegisterLabels
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KFunction

/**
 * [RegisterScreen] for compiled-style callers, which pass the view model's sign-up, confirm and
 * Google sign-in as bound references: their compiled forms are BridgeFunction3 branch 3,
 * BridgeFunction4 and BridgeFunction2 branch 0 on that view model.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RegisterScreen(
    s: ButtonStrings,
    r: RegisterLabels,
    signUp: KFunction<*>,
    confirmSignUp: KFunction<*>,
    signUpWithGoogle: KFunction<*>,
    onRegisterWithQr: Function0<*>,
    onBack: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val viewModel = (signUp as CallableReference).boundReceiver as AuthViewModel
    val content: @Composable () -> Unit = {
        RegisterScreen(
            s,
            r,
            BridgeFunction3(3, viewModel),
            BridgeFunction4(viewModel),
            BridgeFunction2(0, viewModel),
            { onRegisterWithQr() },
            { onBack() },
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
