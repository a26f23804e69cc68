/*
 * Connects a VoiceController to an AuthViewModel. The factory wraps the view model in a MenuStore
 * adapter and a voice-session MultiTypeWrapper, then passes on the view model's scope and
 * settings. The adapter forwards the view model's flows unchanged, except categories, which
 * MappedStateFlow converts from the dashboard's summaries on every read.
 */
package app.voice

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.cart2.AuthViewModel
import app.menu.CategorySummary
import app.menu.LocationInfo
import app.net.http.MultiTypeWrapper
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import store.MenuStore

/**
 * The view model's voice assistant: it runs in the view model's scope, signs requests with the
 * view model's session, builds them from the view model's menu, locations and language, and shows
 * developer-error toasts in the application context.
 */
fun VoiceController(vm: AuthViewModel): VoiceController {
    val app = vm.getApplication<Application>()
    val session = MultiTypeWrapper(MultiTypeWrapper.VOICE_SESSION, ViewModelMenuStore(vm), vm)
    return VoiceController(app, vm.viewModelScope, vm.settings, session, app)
}

/** The view model's menu, locations, language and selected location, as voice requests read them. */
private class ViewModelMenuStore(private val vm: AuthViewModel) : MenuStore {
    override val categories: StateFlow<List<MenuStore.Category>> =
        MappedStateFlow(vm.mapStateValue) { list -> list.map(::toCategory) }
    override val locations: StateFlow<List<LocationInfo>> get() = vm.locationsState
    override val language: StateFlow<String> get() = vm.language

    override fun selectedLocationId(): String? = vm.selectedLocationIdState.value

    private fun toCategory(category: CategorySummary) = MenuStore.Category(
        category.id,
        category.name,
        category.nameTranslations,
        category.items.map { MenuStore.Dish(it.dishId, it.name, it.nameTranslations, it.price) },
    )
}

/** [source] seen through [transform]: each read maps the source's current value. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class MappedStateFlow<T, R>(private val source: StateFlow<T>, private val transform: (T) -> R) : StateFlow<R> {
    /**
     * Nothing is cached: each read maps the source's current value again, so the result always
     * matches the source.
     */
    override val value: R get() = transform(source.value)
    /**
     * Always holds exactly one element, the current value, which matches a StateFlow's replay of
     * one.
     */
    override val replayCache: List<R> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        // distinctUntilChanged drops a mapped value equal to the previous one, as a StateFlow
        // would, even when the source list itself changed.
        source.map(transform).distinctUntilChanged().collect(collector)
        // Collecting the mapped source returns only if the source completes, which a StateFlow
        // never does. awaitCancellation keeps collect's Nothing type either way, so collect ends
        // only by cancellation.
        awaitCancellation()
    }
}
