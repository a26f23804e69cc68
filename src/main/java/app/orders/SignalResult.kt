/*
 * Outcome of sending a signal: signalMessage reads success, deliveryStatus and error to build its
 * message text, and equality compares all four fields.
 */
package app.orders

class SignalResult(
    val deliveryStatus: String,
    val signalPath: String?,
    val error: String?,
    val success: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignalResult) return false
        if (success != other.success) return false
        if (deliveryStatus != other.deliveryStatus) return false
        if (signalPath != other.signalPath) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines success, deliveryStatus, signalPath and error with the usual 31 multiplier,
        // null fields counting as 0, which keeps it consistent with equals.
        var result = success.hashCode()
        result = result * 31 + deliveryStatus.hashCode()
        result = result * 31 + (signalPath?.hashCode() ?: 0)
        result = result * 31 + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SignalResult(success=$success, deliveryStatus=$deliveryStatus, signalPath=$signalPath, error=$error)"
    }
}
