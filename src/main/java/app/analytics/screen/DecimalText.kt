package app.analytics.screen

/** [parseDecimal] called on the text, as app.register.LocationActionLambda reads a coordinate field. */
fun String.parseDecimal(): Double? = parseDecimal(this)
