package app.ui

import app.cart2.AuthViewModel

/** The view model under the name the shop screens use: [AuthViewModel]. */
typealias ShopViewModel = AuthViewModel
