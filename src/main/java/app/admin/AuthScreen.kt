package app.admin

/** The auth screens that the gate switches between, starting at SignIn. */
enum class AuthScreen { SignIn, SignInQr, Register, RegisterQr }
