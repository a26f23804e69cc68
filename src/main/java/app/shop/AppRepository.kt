package app.shop

import app.cart2.AuthViewModel

/** The view model under the name the product panels use: [AuthViewModel]. */
typealias AppRepository = AuthViewModel
