package map

import app.cart2.AuthViewModel

/**
 * The panel AuthViewModel builds lazily (`mapHolder`, read by `mapPanel()`). Nothing in the tree
 * reads it beyond that construction, so its content is unknown; it holds its view model.
 */
class MapPanel(val viewModel: AuthViewModel)
