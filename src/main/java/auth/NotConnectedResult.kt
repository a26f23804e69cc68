/*
 * An AuthResult holding a code string, printed as NotConnected(code=...).
 */
package auth

data class NotConnectedResult(val code: String) : AuthResult {
    override fun toString(): String = "NotConnected(code=$code)"
}
