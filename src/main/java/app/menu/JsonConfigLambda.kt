/*
 * Holds reusable Json builder blocks for kotlinx.serialization, each meant to be passed to Json {
 * } to set decoding and encoding options. The file also has a formatter that renders one byte as
 * two lowercase hex digits.
 */
package app.menu

import kotlinx.serialization.json.JsonBuilder

val defaultJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
}

val ignoreUnknownKeysConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = false
}

/**
 * Sets only encodeDefaults, so unlike the other blocks it keeps the library defaults: unknown keys
 * fail decoding and input is parsed strictly.
 */
val encodeDefaultsConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
}

val skipDefaultsConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = false
}

val permissiveJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
}

val compactJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = false
}

val lenientJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
}

val tolerantJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
}

val relaxedJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = false
}

val encodeDefaultsCompactConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    encodeDefaults = true
    prettyPrint = false
}

/**
 * Java's formatter treats a negative Byte as unsigned, so -1 becomes ff and 10 becomes 0a.
 */
val hexByteFormatter: (Byte) -> CharSequence = { byte ->
    "%02x".format(byte)
}
