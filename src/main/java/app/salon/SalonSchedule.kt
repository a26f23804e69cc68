package app.salon

import app.menu.CategorySummary
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The day-schedule operations of the salon view model, over its state and the reservation and
// roster helpers. The reservation files are keyed by the salon's public id (the state's domain),
// which the helpers take in their first id slot.

/**
 * Points the schedule at the location [locationId], whose public files are keyed by [domain],
 * and loads its reservations and specialists; a blank location loads nothing.
 */
fun SalonViewModel.open(locationId: String, domain: String) {
    // Loading is set only for a non-blank location, so a blank one never shows a spinner. Any
    // earlier error is cleared.
    state.value = state.value.copy(locationId = locationId, domain = domain, loading = locationId.isNotBlank(), error = null)
    loadRoster()
}

/** Moves the shown day by [days] (negative for earlier days). */
fun SalonViewModel.shiftDay(days: Long) {
    setDate(state.value.day.plusDays(days))
}

/** Sets the status of [reservation] to [status], then reloads the location's reservations. */
fun SalonViewModel.changeStatus(reservation: Reservation, status: String) {
    // The domain is read before the launch, so the update goes to the salon shown at the tap even
    // if open changes it meanwhile.
    val current = state.value
    scope.launch {
        ReservationStatusUpdater(this@changeStatus, current.domain, reservation.id, status).update()
        // The reload follows the update in the same coroutine, so it starts only after the new
        // status has been sent.
        loadRoster()
    }
}

/**
 * Live updates: connects the realtime socket and reloads the roster on each reservation event,
 * and keeps the services in step with the location's menu [categories], until [stopLiveUpdates].
 */
fun SalonViewModel.startLiveUpdates(categories: StateFlow<List<CategorySummary>>) {
    // Connecting runs in its own coroutine, so the listeners below start without waiting for the
    // socket.
    scope.launch { sessionStore.connect() }
    // Both collectors are children of this one job, so cancelling it stops both.
    val listener = scope.launch {
        launch {
            sessionStore.eventFlow.collect { event ->
                // Only reservation changes reload; other event types are passed by.
                if (event.type == "reservation:update") loadRoster()
            }
        }
        launch {
            categories.collect { setServices(it) }
        }
    }
    // A second start cancels the listener the map held before, so one view model keeps at most one
    // listener running.
    liveListeners.put(this, listener)?.cancel()
}

/** The salon's services: the active items of the location's menu [categories], with their prices. */
fun SalonViewModel.setServices(categories: List<CategorySummary>) {
    // Inactive items are left out. A category with no active items adds nothing.
    val services = categories.flatMap { category ->
        category.items.filter { it.status == "active" }.map { ServiceItem(id = it.id, name = it.name, price = it.price) }
    }
    SalonAction(this, 2)(services)
}

/** Stops the listeners and closes the realtime socket that [startLiveUpdates] opened. */
fun SalonViewModel.stopLiveUpdates() {
    // With no running listener, remove returns null and only the socket is closed.
    liveListeners.remove(this)?.cancel()
    sessionStore.disconnect()
}

/** The running listeners of each view model with live updates on. */
private val liveListeners: MutableMap<SalonViewModel, Job> = Collections.synchronizedMap(WeakHashMap())

/**
 * Adds an active specialist named [name], with a new id and the next colour of the palette, and
 * saves the roster.
 */
fun SalonViewModel.addSpecialist(name: String) {
    val specialists = state.value.specialists
    // Colours cycle by roster size. With a palette of 8 and 9 specialists, the new one takes index
    // 1.
    val color = SalonUtils.COLOR_PALETTE[specialists.size % SalonUtils.COLOR_PALETTE.size]
    val added = SalonSpecialist(id = "SP" + SalonUtils.generateCode(10), name = name, color = color, active = true)
    // A new list is built each time, so the state's list is never changed in place.
    updateSpecialists(ArrayList(specialists + added))
}

/** Replaces the specialist with [specialist]'s id by [specialist] and saves the roster. */
fun SalonViewModel.replaceSpecialist(specialist: SalonSpecialist) {
    // Only entries with the same id are replaced. An unknown id leaves the roster as it is but
    // still saves it.
    updateSpecialists(ArrayList(state.value.specialists.map { if (it.id == specialist.id) specialist else it }))
}

/** Removes the specialist with [specialist]'s id and saves the roster. */
fun SalonViewModel.removeSpecialist(specialist: SalonSpecialist) {
    // Every entry with that id is removed. An unknown id saves the roster unchanged.
    updateSpecialists(ArrayList(state.value.specialists.filter { it.id != specialist.id }))
}
