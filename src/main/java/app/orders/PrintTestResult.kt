package app.orders

/** The server's answer to a test print request: whether it printed, and its message. */
data class PrintTestResult(
    val success: Boolean,
    val message: String,
)
