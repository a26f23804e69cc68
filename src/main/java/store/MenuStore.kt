package store

import app.menu.LocationInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * What a voice request is built from (auth.AuthClient.buildSessionPayload): the menu's categories
 * with their dishes, the owner's locations, the selected location and the UI language.
 */
interface MenuStore {
    /**
     * These are state flows, so a request builder can read their current values without
     * collecting.
     */
    val categories: StateFlow<List<Category>>
    val locations: StateFlow<List<LocationInfo>>
    /**
     * The UI language of the voice request.
     */
    val language: StateFlow<String>

    /** The location the admin works in, or null before one is chosen. */
    fun selectedLocationId(): String?

    /** A menu category with its dishes, as a voice request lists it. */
    data class Category(
        val id: String,
        val name: String,
        val nameTranslations: Map<String, String>,
        val items: List<Dish>,
    )

    /** A dish, as a voice request lists it. */
    data class Dish(
        val dishId: String,
        val name: String,
        val nameTranslations: Map<String, String>,
        val price: Double?,
    )
}
