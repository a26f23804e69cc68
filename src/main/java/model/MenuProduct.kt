package model

/** The product form's dish, as the app.ui2 card callbacks name it. */
typealias MenuProduct = app.menu.EditableDish
