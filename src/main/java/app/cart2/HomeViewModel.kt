package app.cart2

/** The view model under the name app.ui's factory and navigation actions use: [AuthViewModel]. */
typealias HomeViewModel = AuthViewModel
