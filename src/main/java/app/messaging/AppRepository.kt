package app.messaging

import app.cart2.AuthViewModel

/** The view model under the name the location picker uses: [AuthViewModel]. */
typealias AppRepository = AuthViewModel
