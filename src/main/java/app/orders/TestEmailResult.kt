package app.orders

/** The server's answer to a test e-mail request: whether the mails went out, and its message. */
data class TestEmailResult(
    val success: Boolean,
    val message: String,
)
