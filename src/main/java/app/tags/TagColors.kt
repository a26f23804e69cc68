package app.tags

/** The tag colors under the names the tag editor reads: [TagDialogs.palette], [TagDialogs.parseHexColor]. */
object TagColors {
    /** The preset colors, #rrggbb strings. */
    val presets: List<String> get() = TagDialogs.palette

    /** The packed color of a #rrggbb or #aarrggbb string. */
    fun colorOf(hex: String): Long = TagDialogs.parseHexColor(hex)
}
