/*
 * An AuthResult holding a failure message, printed as Error(message=...).
 */
package auth

data class ErrorResult(val message: String) : AuthResult {
    override fun toString(): String = "Error(message=$message)"
}
