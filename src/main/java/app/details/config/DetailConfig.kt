package app.details.config

/** The session card's strings: [app.voice2.VoiceStrings]. */
typealias DetailConfig = app.voice2.VoiceStrings
