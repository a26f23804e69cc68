package app.ui

import app.menu.DishProductAttrs

/**
 * The product editor's stock attributes (unit, minimum quantity ...) under the name the shop's editor
 * content uses: [DishProductAttrs], the value the dish panel keeps in its attributes state.
 */
typealias CodeOptions = DishProductAttrs
