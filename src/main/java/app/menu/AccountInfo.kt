package app.menu

import kotlinx.serialization.json.JsonElement

/** Account details of a user. */
data class AccountInfo(
    val email: String,
    val name: String?,
    val role: String?,
    val defaultCurrency: String,
    val defaultCountry: String,
    val currentPlan: String,
    val balances: Map<String, JsonElement>,
    val enabledLanguages: List<String>,
    val dishesAreProducts: Boolean
)
