package app.analytics.screen

import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import app.menu.ApiRepository
import app.menu.DishAvailability
import app.menu.DishProductAttrs
import app.menu.EditableDish
import app.menu.LocationInfo
import app.menu.SelectionState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/*
 * What the dish editor's sections (DishEditorScreens) read under their own names: the dish's
 * schedule, photo and fiber, the stock attributes, the view model's languages, location and image
 * URLs, and three labels.
 */

/** The dish's weekly availability. */
val EditableDish.schedule: DishAvailability? get() = availability

/** The availability's weekday entries; none when no schedule is stored. */
val DishAvailability.days: List<SelectionState> get() = schedule ?: emptyList()

/** The stored photo's path, which AI enhancement starts from; null while the dish has none. */
val EditableDish.photoId: String? get() = imagePath

/** Fiber per portion: kept in the dish's stored object under "fiber" (EditableDish has no field). */
val EditableDish.fiber: Double? get() = (raw?.get("fiber") as? JsonPrimitive)?.doubleOrNull

/** The stock quantity to keep (the par level). */
val DishProductAttrs.quantity: Double? get() = parLevel

/** The stock level at which to reorder. */
val DishProductAttrs.reorderLevel: Double? get() = minQty

/** The account's languages, in which names and descriptions are written. */
fun AuthViewModel.languages(): List<String> = getTasksList()

/** The language the form's texts are auto-translated into when asked: the app's language. */
fun AuthViewModel.autotranslateTarget(): String = getLanguageValue()

/** The selected location. */
val AuthViewModel.location: StateFlow<LocationInfo?> get() = locationFlow

/** Where dish photo URLs are built. */
val AuthViewModel.images: ApiRepository get() = taskRepository

/** A dish photo's URL: the location's image base, the dish, the size and the photo's version. */
fun ApiRepository.dishImageUrl(base: String, dishId: String, size: String, version: Long?): String =
    buildImageUrl(base, dishId, size, version)

/** The location part of its photos' URLs. */
val LocationInfo.imageBaseUrl: String get() = s3Prefix

/** The label for the text in the menu's base language. */
val ButtonStrings.baseLanguageLabel: String get() = defaultLabel

/** The button that fills the other languages from the base text. */
val ButtonStrings.translateAction: String get() = translationsTitle

/** The fiber field's label; the bundles have none, so it is the nutrition title. */
val ButtonStrings.fiberLabel: String get() = nutritionTitle
