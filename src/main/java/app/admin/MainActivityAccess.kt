package app.admin

import androidx.lifecycle.ViewModelProvider
import app.cart2.AuthState
import app.cart2.AuthViewModel
import app.i18n.ButtonStrings
import com.lanmevia.admin.MainActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity's view model as the auth screens read it: the same instance as MainActivity's own
 * `by ViewModelLazy`, taken from the activity's store under the default key.
 */
val MainActivity.viewModelHolder: Lazy<AuthViewModel>
    get() = lazy { ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[AuthViewModel::class] }

/**
 * Each read builds a new Lazy, but the provider returns the store's existing instance for the key,
 * so all reads see one view model.
 */
val MainActivity.viewModel: AuthViewModel get() = viewModelHolder.value

fun MainActivity.Companion.viewModel(activity: MainActivity): AuthViewModel = activity.viewModel

/** The view model chooses the language; [strings] gives its bundle. */
fun MainActivity.Companion.languageResolverOf(activity: MainActivity): AuthViewModel = activity.viewModel

/**
 * A checked cast: it throws ClassCastException if the bundle isn't ButtonStrings.
 */
fun AuthViewModel.strings(): ButtonStrings = uiStrings() as ButtonStrings

/** The sign-in state the gate switches on. */
val AuthViewModel.uiState: StateFlow<AuthState> get() = loadingFlow
