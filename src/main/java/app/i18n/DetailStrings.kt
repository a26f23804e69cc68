package app.i18n

/**
 * Three short detail lines of one bundle, shown one a slot by the editor content lambdas.
 */
data class DetailStrings(
    val firstLine: String,
    val secondLine: String,
    val thirdLine: String,
)
