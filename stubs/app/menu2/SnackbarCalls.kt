// Stand-in for material3's SnackbarHostState (n0.w4_2) as compiled code in app.menu2 calls it
// static-style, `w4_2.b(state, message)`: the call resolves to this property, and b hands on to
// state.showSnackbar(message).
package app.menu2

import androidx.compose.material3.SnackbarHostState

internal val w4_2: SnackbarCalls = SnackbarCalls

internal object SnackbarCalls {
    suspend fun b(state: SnackbarHostState, message: String) = state.showSnackbar(message)
}
