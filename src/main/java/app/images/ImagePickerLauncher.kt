package app.images

/**
 * Opens the image picker for one image slot of the location editor ("hero", "logo",
 * "background"); the picked image is stored for that slot.
 */
fun interface ImagePickerLauncher {
    /**
     * target names the slot; its values are those listed above.
     */
    fun launch(target: String)
}
