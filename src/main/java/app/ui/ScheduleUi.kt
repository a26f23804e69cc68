/*
 * Renders a day schedule screen in Compose, with one scrollable column of reservation cards per
 * active specialist plus an extra column for reservations that fit no specialist. ScheduleContent
 * collects language, session, business name and schedule state from AuthViewModel and passes them
 * down through DayHeader, ScheduleBoard and TimeSlotSection to GuestRow. Clicks travel back up as
 * callbacks that set local flags, which open the new-reservation, edit and specialists dialogs.
 * Date and time text comes from ISO offset timestamps converted to the device time zone, and
 * status strings map to a colour and a localized label.
 */
package app.ui

import app.cart2.AuthViewModel
import app.dialogs.NewReservationDialog
import app.dialogs.ReservationDialog
import app.dialogs.SpecialistsDialog
import app.i18n.EmptyState
import app.i18n.Language
import app.notifications.NotificationEvents
import app.salon.Reservation
import app.salon.ScheduleState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats a local time as 24-hour hours and minutes, used by formatTime for each card.
 */
val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
/**
 * Abbreviated weekday, day of month and abbreviated month, formatted with the JVM default locale
 * rather than the app language.
 */
val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, d MMM")

/**
 * Shows one reservation as a clickable card whose background is its status colour at 12% opacity,
 * with the local start time and status label beside each other.
 */
@Composable
fun GuestRow(reservation: Reservation, labels: EmptyState, onClick: () -> Unit) {
    val color = statusColor(reservation.status)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clickable { onClick() },
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.12f)),
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(formatTime(reservation.startIso))
            Spacer(modifier = Modifier.width(6.dp))
            // Unknown statuses fall through statusLabel and show their raw text, in the fallback
            // colour from statusColor.
            Text(statusLabel(reservation.status, labels), color = color)
        }
    }
}

/**
 * Root screen: it owns the dialog and menu flags, keeps live updates running while it is shown,
 * and turns every UI action into an AuthViewModel call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleContent(app: AuthViewModel, onSwitchMode: () -> Unit) {
    val language by app.language.collectAsState()
    // Maps the first two letters of the language code, lowercased, to a label set, so "RU-ru"
    // gives RUSSIAN; an empty or unrecognized code gives ENGLISH.
    val tone: EmptyState = remember(language) {
        val code = language.lowercase(Locale.ROOT).take(2)
        when (code) {
            "ru" -> EmptyState.RUSSIAN
            "ka" -> EmptyState.GEORGIAN
            else -> EmptyState.ENGLISH
        }
    }
    // Language and the label set are derived separately from the same string, both recomputed only
    // when the language changes.
    val appLanguage: Language = remember(language) { Language.fromCode(language) }
    val state by app.schedule.state.collectAsState()
    val session by app.session.collectAsState()
    val businessName by app.businessName.collectAsState()
    var showNewReservation by remember { mutableStateOf(false) }
    var showSpecialists by remember { mutableStateOf(false) }
    // The reservation whose edit dialog is open, or null when no dialog is shown.
    var editing by remember { mutableStateOf<Reservation?>(null) }
    var menuExpanded by remember { mutableStateOf(false) }
    var showLanguageMenu by remember { mutableStateOf(false) }

    // Keyed on Unit, so live updates start once when the screen enters composition and stop when
    // it leaves, not on every recomposition.
    DisposableEffect(Unit) {
        app.startLiveUpdates()
        onDispose { app.stopLiveUpdates() }
    }
    // Keyed on the session id, so the schedule reloads after login or a switch of account; when
    // the session becomes null nothing is fetched.
    LaunchedEffect(session?.id) {
        if (session != null) app.refreshSchedule()
    }
    // Opens a reservation requested from outside the screen once it is loaded
    val openReservationId by NotificationEvents.openReservationId.collectAsState()
    // Keyed on the reservations too, so an id that arrives before its reservation has loaded is
    // retried when the map changes; while the id is null or unknown the effect returns early.
    LaunchedEffect(openReservationId, state.reservations) {
        val reservation = openReservationId?.let { state.reservations[it] } ?: return@LaunchedEffect
        editing = reservation
        // Clearing the request keeps this effect from opening the same dialog again on the next
        // reservations update.
        app.consumeOpenReservation()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(businessName ?: "") },
                actions = {
                    TextButton(onClick = { showLanguageMenu = true }) {
                        // Shows the enum constant name, not a localized name.
                        Text(appLanguage.name)
                    }
                    DropdownMenu(expanded = showLanguageMenu, onDismissRequest = { showLanguageMenu = false }) {
                        // Choosing an entry closes the menu before handing the language to the
                        // view model, which then changes the language flow that drives the labels
                        // above.
                        Language.entries.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option.name) },
                                onClick = {
                                    showLanguageMenu = false
                                    app.setLanguage(option)
                                },
                            )
                        }
                    }
                    IconButton(onClick = { menuExpanded = true }, modifier = Modifier.testTag("schedule-menu")) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                        DropdownMenuItem(
                            text = { Text(tone.specialists) },
                            onClick = {
                                menuExpanded = false
                                showSpecialists = true
                            },
                        )
                        DropdownMenuItem(
                            text = { Text(tone.switchMode) },
                            onClick = {
                                menuExpanded = false
                                onSwitchMode()
                            },
                        )
                        // Logout is offered only while a session exists.
                        if (session != null) {
                            DropdownMenuItem(
                                text = { Text(tone.logout) },
                                onClick = {
                                    menuExpanded = false
                                    app.logout()
                                },
                            )
                        }
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { showNewReservation = true }, modifier = Modifier.testTag("new-reservation")) {
                Icon(Icons.Default.Add, contentDescription = tone.newReservation)
            }
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            DayHeader(
                date = state.date,
                todayLabel = tone.today,
                onPrevious = { app.previousDay() },
                onNext = { app.nextDay() },
                onToday = { app.goToToday() },
            )
            // A card tap sets editing, which opens ReservationDialog below.
            ScheduleBoard(state, tone) { editing = it }
        }
    }

    if (showNewReservation) {
        // The dialog closes right after the create request is handed to the view model, without
        // waiting for a result.
        NewReservationDialog(
            tone,
            state,
            onDismiss = { showNewReservation = false },
            onCreate = { request ->
                app.createReservation(request)
                showNewReservation = false
            },
        )
    }

    val selected = editing
    if (selected != null) {
        // Show the latest copy of the reservation if it has been updated meanwhile
        val current = state.reservations[selected.id] ?: selected
        ReservationDialog(
            tone,
            current,
            state.services,
            state.specialists,
            onSave = { update ->
                app.updateReservation(current, update)
                editing = null
            },
            onDismiss = { editing = null },
        )
    }

    if (showSpecialists) {
        // Edits to specialists go straight to the view model; the dialog stays open until
        // dismissed.
        SpecialistsDialog(
            tone,
            state.specialists,
            onAdd = { app.addSpecialist(it) },
            onUpdate = { app.updateSpecialist(it) },
            onDelete = { app.deleteSpecialist(it) },
            onDismiss = { showSpecialists = false },
        )
    }
}

/**
 * One fixed-width, full-height column with a coloured dot and a one-line title, scrolled
 * vertically on its own, so a long list scrolls without moving the other columns.
 */
@Composable
fun TimeSlotSection(title: String, color: Color, labels: EmptyState,
    items: List<Reservation>, onAction: (Reservation) -> Unit) {
    Column(
        modifier = Modifier
            .width(220.dp)
            .fillMaxHeight()
            .padding(horizontal = 4.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(12.dp).clip(CircleShape).background(color))
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // An empty column shows a dimmed placeholder text from the label set in place of cards.
        if (items.isEmpty()) {
            Text(
                labels.pickerTitle,
                modifier = Modifier.padding(4.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        items.forEach { item ->
            GuestRow(item, labels) {
                onAction(item)
            }
        }
        // Leaves 80dp of empty space after the last card so it can scroll above anything
        // overlaying the bottom of the board, such as the floating action button.
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/**
 * Lays out the day as horizontally scrolling columns: first the active specialists in list order,
 * then an unassigned column when needed.
 */
@Composable
fun ScheduleBoard(state: ScheduleState, labels: EmptyState, onOpen: (Reservation) -> Unit) {
    val dayReservations = remember(state.reservations, state.date) {
        // A reservation belongs to the day when its start, converted to the device zone, falls on
        // state.date; a start that cannot be parsed gives null and never matches, so it is not
        // shown.
        state.reservations.values.filter { parseLocalDate(it.startIso) == state.date }
    }
    // A specialist counts as active unless active is explicitly false, so a null flag still gets a
    // column.
    val specialists = state.specialists.filter { it.active != false }
    // Reservations without a matching active specialist go to an extra column
    val hasUnassigned = dayReservations.any { reservation ->
        val specialistId = reservation.specialistId
        specialistId == null || specialistId.isBlank() || specialists.none { it.id == reservation.specialistId }
    }

    // The board scrolls sideways because each column has a fixed 220dp width.
    Row(modifier = Modifier.fillMaxSize().horizontalScroll(rememberScrollState())) {
        specialists.forEach { specialist ->
            val title = specialist.name.ifBlank { labels.unnamed }
            // Parses the hex colour, defaulting when it is null; six digits get full opacity OR'd
            // in, so "#112233" becomes 0xFF112233, while eight digits are used as given, with the
            // alpha in front. Bad hex throws and falls back to the default colour.
            val color = runCatching {
                val hex = (specialist.color ?: "#2563eb").removePrefix("#")
                val value = hex.toLong(16)
                if (hex.length == 6) Color(value or 0xFF000000) else Color(value)
            }.getOrDefault(Color(0xFF2563EB))
            val items = dayReservations
                .filter { it.specialistId == specialist.id }
                .sortedBy { it.startIso }
            TimeSlotSection(title, color, labels, items, onOpen)
        }
        // With no active specialists the unassigned column is shown even when it is empty, so the
        // board always has at least one column.
        if (hasUnassigned || specialists.isEmpty()) {
            // Same test as hasUnassigned: blank or missing ids, and ids of inactive or unknown
            // specialists, all land here.
            val unassigned = dayReservations.filter { reservation ->
                val specialistId = reservation.specialistId
                specialistId == null || specialistId.isBlank() || specialists.none { it.id == reservation.specialistId }
            }
            TimeSlotSection(
                labels.unassigned,
                Color(0xFF9CA3AF),
                labels,
                unassigned.sortedBy { it.startIso },
                onOpen,
            )
        }
    }
}

/**
 * Date bar with previous and next arrows around the formatted date, and a today button pushed to
 * the far end by the weighted spacer.
 */
@Composable
fun DayHeader(
    date: LocalDate,
    todayLabel: String,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onToday: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onPrevious, modifier = Modifier.testTag("previous-day")) {
            Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
        }
        Text(
            date.format(DAY_FORMAT),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        IconButton(onClick = onNext, modifier = Modifier.testTag("next-day")) {
            Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
        }
        Spacer(modifier = Modifier.weight(1f))
        TextButton(onClick = onToday) {
            Text(todayLabel)
        }
    }
}

/**
 * Converts the timestamp to the device zone before taking the date, so near midnight the local day
 * can differ from the day in the stored offset; returns null when parsing fails.
 */
fun parseLocalDate(startIso: String): LocalDate? =
    runCatching {
        OffsetDateTime.parse(startIso).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
    }.getOrNull()

/**
 * Same zone conversion as parseLocalDate, giving hours and minutes; an unparsable timestamp gives
 * an empty string rather than an error.
 */
fun formatTime(startIso: String): String =
    runCatching {
        OffsetDateTime.parse(startIso).atZoneSameInstant(ZoneId.systemDefault()).toLocalTime().format(TIME_FORMAT)
    }.getOrDefault("")

/**
 * Any status not listed, including a case or spelling variant, gets the fallback colour in the
 * else branch.
 */
fun statusColor(status: String): Color = when (status) {
    "completed" -> Color(0xFF6B7280)
    "seated" -> Color(0xFF16A34A)
    "confirmed" -> Color(0xFF2563EB)
    "pending" -> Color(0xFFF59E0B)
    "cancelled" -> Color(0xFF9CA3AF)
    "no-show" -> Color(0xFFDC2626)
    else -> Color(0xFF2563EB)
}

/**
 * Listed statuses map to the label set's text; any other status is returned unchanged as its own
 * label.
 */
fun statusLabel(status: String, l: EmptyState): String = when (status) {
    "completed" -> l.statusCompleted
    "seated" -> l.statusSeated
    "confirmed" -> l.statusConfirmed
    "pending" -> l.statusPending
    "cancelled" -> l.statusCancelled
    "no-show" -> l.statusNoShow
    else -> status
}
