package app.main

/** The main screen's view model is the app's one view model under another name. */
typealias MainViewModel = app.cart2.AuthViewModel
