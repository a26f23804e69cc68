package app.theme

/** Icon and hint colors of the tag editor, packed as compiled code passes them. */
object TagDefaults {
    /** The accented icon (the delete button): [AppColors.highlight]. */
    val accentColor: Long get() = AppColors.highlight.value.toLong()

    /** Muted icons and hints: [AppColors.muted]. */
    val mutedColor: Long get() = AppColors.muted.value.toLong()
}
