package app.menu2

import app.cart2.AuthViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The snackbar's pending message, as QueryStateCollector names it (the view model's messageState). */
internal val AuthViewModel.snackbarMessage: MutableStateFlow<String?> get() = messageState
