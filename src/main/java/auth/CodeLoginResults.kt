package auth

/** The session a code sign-in creates: the same record as [QrSession]. */
typealias AuthSession = QrSession

/** The outcome of a [CodeLoginAction]: a session, a refusal status or an error. */
sealed interface AuthResultHolder

/** A code sign-in that produced (and stored) [session]. */
data class LoginSuccess(val session: AuthSession) : AuthResultHolder

/** A code sign-in that failed with [message] (server text, or a client-side reason). */
data class LoginError(val message: String) : AuthResultHolder

/** The access code [code] was already used (HTTP 409). */
data class CodeAlreadyUsed(val code: String) : AuthResultHolder

/** The refusals of the login-code endpoint that carry no message of their own. */
enum class LoginStatus : AuthResultHolder {
    /** 401 mentioning a PIN when none was sent. */
    PIN_REQUIRED,

    /** 401 mentioning a PIN when one was sent. */
    INVALID_PIN,

    /** 403. */
    ACCESS_DENIED,

    /** 404 on both hosts. */
    CODE_NOT_FOUND,
}
