package toolbar

/** The voice assistant's texts ([app.voice2.VoiceStrings]) under the name its top bar uses. */
typealias ToolbarState = app.voice2.VoiceStrings
