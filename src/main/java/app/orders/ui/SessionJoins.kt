package app.orders.ui

import android.content.Context
import app.voice.CandidateItem
import app.voice.LocationCandidate
import app.voice.ViewState
import app.voice.VoiceCommand
import app.voice.VoiceController
import app.voice2.VoiceStrings
import kotlinx.coroutines.flow.StateFlow

// Names that SessionUi.kt uses for members the voice classes declare under other names.

/** The controller's screen state. */
internal val VoiceController.state: StateFlow<ViewState> get() = getStateFlow()

/** Starts listening (asks for the microphone permission first when it is missing). */
internal fun VoiceController.start() = startListening()

/** Stops listening; what was heard so far is still sent. */
internal fun VoiceController.stop() = stopListening()

/** Readies the speech recogniser for this panel. */
@Suppress("UNUSED_PARAMETER")
internal fun VoiceController.prepare(context: Context) = recognizer.prepare()

/** Ends the running exchange and frees the speech recogniser when the panel goes away. */
@Suppress("UNUSED_PARAMETER")
internal fun VoiceController.release(context: Context) {
    // The running exchange is cancelled before its recogniser is released.
    cancel()
    recognizer.release()
}

/** Completes the waiting command with the dish the user picked and handles it again. */
internal fun VoiceController.selectChoice(choice: CandidateItem) {
    // With no command waiting, the pick is ignored.
    val command = getState().value.command ?: return
    // Clearing candidates sends the command back without the list to pick from. A choice without a
    // category keeps the command's own category.
    applyCommand(
        command.copy(
            itemId = choice.itemId,
            itemName = choice.itemName,
            categoryName = choice.categoryName ?: command.categoryName,
            candidates = null,
        ),
    )
}

/** Completes the waiting command with the location the user picked and handles it again. */
internal fun VoiceController.selectSuggestion(suggestion: LocationCandidate) {
    // With no command waiting, the pick is ignored.
    val command = getState().value.command ?: return
    // Clearing locationCandidates sends the command back with the picked location and without the
    // list to pick from.
    applyCommand(
        command.copy(
            locationCandidates = null,
            locationId = suggestion.locationId,
            locationName = suggestion.locationName,
        ),
    )
}

/** Asks again: listens for a new request. */
internal fun VoiceController.retry() = startListening()

/** Runs the command waiting for confirmation. */
internal fun VoiceController.confirm() {
    // A confirm tap with no command waiting does nothing.
    val command = getState().value.command ?: return
    runAction(command)
}

/** Whether the screen must ask for the microphone permission. */
internal val ViewState.permissionRequested: Boolean get() = needMicPermission

/** The command the assistant answered with, waiting for a pick or a confirmation. */
internal val ViewState.result: VoiceCommand? get() = command

/** The dishes the user can pick from. */
internal val VoiceCommand.choices: List<CandidateItem>? get() = candidates

/** The locations the user can pick from. */
internal val VoiceCommand.suggestions: List<LocationCandidate>? get() = locationCandidates

/**
 * A dish choice row shows the dish's name.
 */
internal val CandidateItem.title: String get() = itemName
/**
 * A location suggestion row shows the location's name.
 */
internal val LocationCandidate.title: String get() = locationName

/** The microphone button's label. */
internal val VoiceStrings.micLabel: String get() = micHintIdle

/** The title over the dishes to pick from. */
internal val VoiceStrings.choicesTitle: String get() = askWhichDish

/** The title over the locations to pick from. */
internal val VoiceStrings.suggestionsTitle: String get() = askWhichPickup
