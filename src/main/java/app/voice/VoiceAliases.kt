package app.voice

/** A weekday's working hours in a command: WorkingHoursDay. */
typealias DaySchedule = WorkingHoursDay

/** A social media link in a command: SocialMediaUpdate. */
typealias SocialMedia = SocialMediaUpdate

/** The spoken-reply engine: TtsManager. */
typealias Speaker = TtsManager

/** The recogniser that SpeechErrorAction reports through: SpeechEngine. */
typealias VoiceOwner = SpeechEngine

/** VoiceController's points branch reads the amount from the command's value. */
val VoiceCommand.pointsToUse: Int?
    get() = value?.toIntOrNull()
