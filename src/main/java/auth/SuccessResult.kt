/*
 * An AuthResult wrapping a QrSession, printed as Success(session=...).
 */
package auth

data class SuccessResult(val session: QrSession) : AuthResult {
    override fun toString(): String = "Success(session=$session)"
}
