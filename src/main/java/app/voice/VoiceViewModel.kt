package app.voice

/** The app's one view model, as the voice-driven screens (salon, menu, analytics) name it. */
typealias VoiceViewModel = app.cart2.AuthViewModel
