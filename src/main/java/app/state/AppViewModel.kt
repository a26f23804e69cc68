package app.state

/** The app's view model under the name the account, label and task screens use: [app.cart2.AuthViewModel]. */
typealias AppViewModel = app.cart2.AuthViewModel
