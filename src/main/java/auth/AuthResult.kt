package auth

/**
 * Outcome of a code sign-in or verification: SuccessResult, ErrorResult and NotConnectedResult here,
 * and the waiting or refusal states in app.auth.
 */
interface AuthResult
