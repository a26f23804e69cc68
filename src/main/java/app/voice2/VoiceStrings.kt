package app.voice2

/** The voice assistant's texts in one language; VoiceLocalizer holds the five sets. */
data class VoiceStrings(
    val assistantTitle: String,
    val micHintIdle: String,
    val listening: String,
    val thinking: String,
    val speaking: String,
    val confirm: String,
    val cancel: String,
    val send: String,
    val typeInstead: String,
    val voiceOutOn: String,
    val voiceOutOff: String,
    val askWhichDish: String,
    val askWhichPickup: String,
    val done: String,
    val notInThisApp: String,
    val errorHeard: String,
    val errorNetwork: String,
    val errorNoSpeech: String,
    val permissionNeeded: String,
    val wakeHint: String,
    /** The button that asks again after the suggestions. */
    val retry: String,
) {
    /** Said when a reply carries no text of its own, or the user is not signed in. */
    val fallbackMessage: String get() = errorHeard

    /** Said when a request fails. */
    val errorMessage: String get() = errorNetwork
}
