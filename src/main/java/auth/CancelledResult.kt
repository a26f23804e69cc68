package auth

/** The user closed the sign-in sheet; nothing is shown. */
object CancelledResult : AuthResult {
    override fun toString(): String = "Cancelled"
}
