package app.cart2

/** The admin screens' view model: [AuthViewModel] under the name those screens use. */
typealias AdminViewModel = AuthViewModel
