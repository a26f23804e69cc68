package app.ui.wrap

import app.voice2.VoiceStrings

// Labels that the voice buttons' compiled contents (app.ui.wrap) read, joined to the fields of the
// same meaning, so every language set gives them: the primary action confirms, the secondary one
// cancels, the icon action sends typed text, the keyboard button switches to typing.

/** The primary voice button (icon, space, label): [VoiceStrings.confirm]. */
internal val VoiceStrings.primaryLabel: String get() = confirm

/** The secondary, text-only voice button: [VoiceStrings.cancel]. */
internal val VoiceStrings.secondaryLabel: String get() = cancel

/** The description of the send icon: [VoiceStrings.send]. */
internal val VoiceStrings.iconLabel: String get() = send

/** The keyboard button that opens typed input: [VoiceStrings.typeInstead]. */
internal val VoiceStrings.keyboardLabel: String get() = typeInstead
