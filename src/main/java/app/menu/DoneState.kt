package app.menu

/** Finished state carrying the resulting image URL. */
public data class Done(val imageUrl: String) : UpscaleState
