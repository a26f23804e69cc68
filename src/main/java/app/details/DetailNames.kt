package app.details

/*
 * The voice session's types under the names ComposableDispatcher's restart blocks for the session
 * card and status chip (DetailComponents, kinds 11 and 12) cast to.
 */

/** The session's phase (idle, listening, ...): [app.voice.VoicePhase]. */
typealias DetailItem = app.voice.VoicePhase

/** The session card's state: [app.voice.ViewState]. */
typealias DetailState = app.voice.ViewState

/** The session that the card drives: [app.voice.VoiceController]. */
typealias DetailForm = app.voice.VoiceController

/** The card's primary action. */
typealias DetailAction = () -> Unit
