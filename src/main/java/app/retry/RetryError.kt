/*
 * A retry outcome that carries an error reason; its equality, hashing and text form depend only on
 * that reason.
 */
package app.retry

internal class RetryError(
    val reason: ErrorType
    ) : RetryOutcome() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is RetryError && reason == other.reason)
    }
    override fun hashCode(): Int = reason.hashCode()
    override fun toString(): String {
        return "RetryError(reason=" + reason + ')'
    }
}
