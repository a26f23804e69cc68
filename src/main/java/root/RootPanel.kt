package root

import app.cart2.AuthViewModel

/**
 * The panel AuthViewModel builds lazily (`rootHolder`, read by `rootPanel()`). Nothing in the tree
 * reads it beyond that construction, so its content is unknown; it holds its view model.
 */
class RootPanel(val viewModel: AuthViewModel)
