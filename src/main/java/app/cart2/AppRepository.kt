package app.cart2

/**
 * The view model under the name the cart2 jobs and extensions are written against
 * (`AppRepository.createTask`, `submitRequest`, `initializeRuntime`, ...): [AuthViewModel].
 */
typealias AppRepository = AuthViewModel

/** The sign-in state under the name CheckSignInState.kt uses: [AuthState]. */
typealias LoginState = AuthState
