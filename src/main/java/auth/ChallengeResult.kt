package auth

/** What the device's credential sheet gave for an admin's custom-challenge sign-in. */
sealed interface ChallengeResult {
    data class Success(val username: String, val answer: String) : ChallengeResult

    object Cancelled : ChallengeResult

    object NotAvailable : ChallengeResult

    data class Error(val message: String) : ChallengeResult
}
