package app.tagged

/**
 * What VoiceController reports developer errors through (its fifth constructor argument, handed
 * only to app.voice.toastOnDeveloperError): the context the toast is shown in.
 */
typealias TaggedWrapper = android.content.Context
