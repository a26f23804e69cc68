package app.ui

import androidx.lifecycle.viewModelScope
import app.main.MainUiState
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The main screen's names ([ActionLambda] kinds 5 and 6) for AuthViewModel's state; its stored ones
// sit at the end of the class under `// main`.

/** The coroutine scope the main screen's tasks run in. */
internal val MainViewModel.scope: CoroutineScope get() = viewModelScope

/** The UI language: the view model's language state. */
internal var MainViewModel.locale: String
    get() = language.value
    set(value) { language.value = value }

/** The main screen's state (loading while a picked option is switched to). */
internal val MainViewModel.uiState: MutableStateFlow<MainUiState> get() = mainUiState
