package app.remote

/** A register action's outcomes that carry no message: nothing to show yet, or signed up. */
@Suppress("EnumEntryName")
enum class LoginStatus { idle, success }
