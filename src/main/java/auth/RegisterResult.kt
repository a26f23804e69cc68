package auth

/** Outcome of an access-code registration (POST /register). */
sealed interface RegisterResult {
    data class Registered(val email: String, val name: String, val userId: String?) : RegisterResult

    object AlreadyUsed : RegisterResult

    object InvalidCode : RegisterResult

    object InvalidPin : RegisterResult

    data class RegisterError(val message: String) : RegisterResult
}
