package app.voice

/** The speech language tag for each UI language code of VoiceLocalizer. */
internal object LocaleTags {
    /**
     * A code not listed here is passed to the recogniser unchanged (see SpeechEngine.start).
     */
    val tags: Map<String, String> = mapOf(
        "en" to "en-US",
        "ru" to "ru-RU",
        "ka" to "ka-GE",
        "tr" to "tr-TR",
        "uk" to "uk-UA",
    )
}
