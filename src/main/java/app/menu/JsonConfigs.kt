package app.menu

import kotlinx.serialization.json.JsonBuilder

/** The Json factory, as AdminRepository names it. */
typealias JsonFactory = app.analytics.screen.JsonFactory

/** The Json presets of JsonConfigLambda.kt, under the object name its callers use. */
object JsonConfigLambda {
    /** Json's defaults: no lenient parsing and no unknown keys. */
    val strictJsonConfig: JsonBuilder.() -> Unit = {}

    val permissiveJsonConfig: JsonBuilder.() -> Unit get() = app.menu.permissiveJsonConfig
}
