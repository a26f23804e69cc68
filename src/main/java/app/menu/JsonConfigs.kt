package app.menu

import kotlinx.serialization.json.JsonBuilder

/** The Json factory, as AdminRepository names it. */
typealias JsonFactory = app.analytics.screen.JsonFactory

/**
 * The Json presets of JsonConfigLambda.kt, under the object name its callers use. As a function it
 * is the builder block of UserRepository's Json (SecurityUtils.lazyValue, made through M4_2.a, which
 * hands it an H9.h_2): [strictJsonConfig].
 */
object JsonConfigLambda : (Any?) -> Any? {
    /**
     * The argument must be an H9.h_2; any other type fails the cast with a ClassCastException.
     */
    override fun invoke(builder: Any?): Any? = (builder as H9.h_2).builder.strictJsonConfig()

    /** Json's defaults: no lenient parsing and no unknown keys. */
    val strictJsonConfig: JsonBuilder.() -> Unit = {}

    /**
     * Delegates to the top-level permissiveJsonConfig, so both names give the same block.
     */
    val permissiveJsonConfig: JsonBuilder.() -> Unit get() = app.menu.permissiveJsonConfig
}
