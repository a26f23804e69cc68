package app.analytics.screen

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Builds the app's Json instances from a preset (see app.menu JsonConfigLambda). */
object JsonFactory {
    fun create(config: JsonBuilder.() -> Unit): Json = Json(builderAction = config)

    /** Json with the app's default preset (unknown keys ignored, lenient parsing). */
    fun createJson(): Json = create(app.menu.defaultJsonConfig)
}
