package app.dispatch2

import app.voice.CandidateItem
import app.voice.LocationCandidate
import app.voice.TtsManager
import app.voice.VoiceCommand
import app.voice.VoiceController
import app.voice.VoicePhase
import app.voice.VoiceTask
import app.voice.VoiceUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/* VoiceController, VoiceUiState and VoiceCommand joined to the names DispatchLambda's voice kinds use. */

val VoiceController.uiState: MutableStateFlow<VoiceUiState> get() = getState()
/**
 * state and uiState are the same flow, kept under both names.
 */
val VoiceController.state: MutableStateFlow<VoiceUiState> get() = getState()
val VoiceController.speech: TtsManager get() = speaker

/** Runs [task] and hands its answer to the controller, as VoiceController's own requests do. */
fun VoiceController.launch(task: VoiceTask) {
    // Only the first value of the task's result is applied, on the main dispatcher.
    CoroutineScope(Dispatchers.Main).launch { applyCommand(task.run().first) }
}

/**
 * Weak keys, so a token goes away with its controller and needs no explicit removal.
 */
private val pendingTokens = WeakHashMap<VoiceController, String>()

/** The token of the pending session reset, if any. */
var VoiceController.pendingToken: String?
    get() = pendingTokens[this]
    set(value) { if (value == null) pendingTokens.remove(this) else pendingTokens[this] = value }

/** The session timer; cancelling it drops the pending token. */
class SessionTimer(private val controller: VoiceController) {
    fun cancel() { controller.pendingToken = null }
}

/**
 * Each read makes a new SessionTimer. It holds no state of its own, so cancel works through the
 * shared token map.
 */
val VoiceController.timer: SessionTimer get() = SessionTimer(this)

/** Ends the current exchange (VoiceController.cancel). */
fun VoiceController.resetSession() = cancel()

/**
 * The transcript is stored as the state's partial text.
 */
fun VoiceUiState.copy(phase: VoicePhase, transcript: String): VoiceUiState = copy(phase = phase, partial = transcript)

val VoiceUiState.speakResponses: Boolean get() = speakerEnabled

fun VoiceUiState.copy(speakResponses: Boolean): VoiceUiState = copy(speakerEnabled = speakResponses)

val VoiceCommand.items: List<CandidateItem>? get() = candidates
val VoiceCommand.locations get() = locationCandidates
val VoiceCommand.detail: String? get() = categoryName
val CandidateItem.id: String get() = itemId
val CandidateItem.name: String get() = itemName
val CandidateItem.detail: String? get() = categoryName
val LocationCandidate.id: String get() = locationId
val LocationCandidate.name: String get() = locationName

/**
 * A copy of [command] read as the compiled copy$default reads [mask]: a cleared bit is a given argument, a set bit
 * keeps the command's value. Bits 5-7 and 22-23 are the item and location fields; bits 20 and 21 given clear
 * candidates and locationCandidates, as SessionJoins' selectChoice and selectSuggestion do.
 */
fun VoiceCommand.Companion.copyFields(
    command: VoiceCommand, itemId: String?, itemName: String?, categoryName: String?,
    locationId: String?, locationName: String?, mask: Int,
): VoiceCommand {
    // Bit set means keep. For example, a mask of 1 shl 6 takes the given itemId, categoryName and
    // location fields, clears both candidate lists, and keeps the command's itemName.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return command.copy(
        itemId = if (given(5)) itemId else command.itemId, itemName = if (given(6)) itemName else command.itemName,
        categoryName = if (given(7)) categoryName else command.categoryName,
        candidates = if (given(20)) null else command.candidates,
        locationCandidates = if (given(21)) null else command.locationCandidates,
        locationId = if (given(22)) locationId else command.locationId,
        locationName = if (given(23)) locationName else command.locationName,
    )
}
