package app.cart2

/** Outcome of an email sign-up. */
sealed interface RegisterResult {
    /** The account waits for the code sent by email. */
    object ConfirmationRequired : RegisterResult

    /** The account is complete and signed in. */
    object Success : RegisterResult

    /**
     * The sign-up was refused; [message] is the text the register form reads.
     */
    data class Error(val message: String) : RegisterResult
}

/** A refused sign-up with its message, as the register form (app.register.SubmitCoroutine) reads it. */
typealias ErrorState = RegisterResult.Error
