package app.viewmodel

/** The admin area's view model under the name app.menu2 and app.ui use: [app.cart2.AuthViewModel]. */
typealias AdminViewModel = app.cart2.AuthViewModel
