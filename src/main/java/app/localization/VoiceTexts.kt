package app.localization

import app.voice2.VoiceLocalizer
import app.voice2.VoiceStrings

/** The voice assistant's texts for [locale] ([VoiceLocalizer.forLocale]). */
fun voiceStrings(locale: String): VoiceStrings = VoiceLocalizer.forLocale(locale)
