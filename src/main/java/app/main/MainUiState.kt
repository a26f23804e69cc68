package app.main

/** The main screen's state: whether a picked option is still being switched to. */
data class MainUiState(val loading: Boolean)
