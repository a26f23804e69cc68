package auth

/** What the device's credential sheet gave for a token request. */
sealed interface CredentialResult {
    data class Success(val token: String, val code: String) : CredentialResult

    /** No credential service on this device. */
    object Unavailable : CredentialResult

    /** The service has no account to offer. */
    object NoAccount : CredentialResult

    object Cancelled : CredentialResult

    data class Failure(val message: String) : CredentialResult
}
