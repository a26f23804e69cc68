package app.menu

/**
 * Holds one flag with its icon, category and display text in en, ru and ka.
 */
data class DishFlag(
    val code: String,
    val icon: String,
    val category: String,
    val en: String,
    val ru: String,
    val ka: String,
) {
    /** The flag's code under the name compiled callers (DishTags) read as a field. */
    @JvmField val id: String = code
}
