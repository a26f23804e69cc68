package app.main

import androidx.lifecycle.viewModelScope

/** The main screen's background refresh: runs in [scope] while [enabled] is set. */
class BackgroundSync(internal val viewModel: MainViewModel) {
    /**
     * A getter, so work launched here is cancelled along with viewModelScope when the view model
     * is cleared.
     */
    val scope get() = viewModel.viewModelScope

    /** Set while the main screen's effect is active; its disposer clears it. */
    @Volatile
    var enabled: Boolean = false
}
