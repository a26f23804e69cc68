package app.cart2

/** Where the sign-in stands; the auth gate switches on the ordinal (spinner, auth screens, admin area). */
enum class AuthState { Loading, SignedOut, SignedIn }
