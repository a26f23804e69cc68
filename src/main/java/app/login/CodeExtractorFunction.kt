package app.login

internal val CODE_EXTRACTOR: (String) -> String = ::extractCode

/**
 * Result is always uppercase: "login?code=ab12&x=1" gives "AB12", and a plain " xy9 " gives "XY9".
 */
fun extractCode(raw: String): String {
    val trimmed = raw.trim()
    // Match ?code=XXXX in URLs
    return Regex("[?&]code=([A-Za-z0-9]+)").find(trimmed)?.groupValues?.get(1)?.uppercase()
        // Match short-link pattern
        ?: Regex("c\\.shortlink\\.example/([A-Za-z0-9]+)", RegexOption.IGNORE_CASE)
            .find(trimmed)?.groupValues?.get(1)?.uppercase()
        // Fall back to the raw input
        ?: trimmed.uppercase()
}
