package app.analytics.screen

import app.cart2.AuthViewModel
import app.menu.AdminMenuItem
import app.menu.CategorySummary
import app.menu.LocationInfo
import kotlinx.coroutines.flow.StateFlow

/*
 * What the dish form (DishEditorScreens, ProductFormSections) reads from the view model and the
 * menu, under the names it reads them by.
 */

/** The account's locations. */
val AuthViewModel.locations: StateFlow<List<LocationInfo>> get() = locationsFlow


/** The menu's categories with their dishes. */
val AuthViewModel.categories: StateFlow<List<CategorySummary>> get() = mapStateValue

/** A category's dishes. */
val CategorySummary.dishes: List<AdminMenuItem> get() = items

/**
 * An amount for an edit field: whole numbers without a fraction ("12"), others as they are
 * ("12.5").
 */
fun formatAmount(value: Double): String =
    if (value % 1.0 == 0.0 && !value.isInfinite()) value.toLong().toString() else value.toString()

/** A nutrition value for an edit field, written as [formatAmount] writes amounts. */
fun formatDecimal(value: Double): String = formatAmount(value)
