package voice

/**
 * The voice assistant's screen state ([app.voice.ViewState]: phase, words, reply, whether replies
 * are spoken) under the name app.ui.ScreenContentLambda kind 27 uses for the speaker switch icon.
 */
typealias VoiceConfig = app.voice.ViewState
