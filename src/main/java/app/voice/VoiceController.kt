/*
 * Runs a voice-ordering session. It takes speech or typed text, sends it with recent history
 * through AuthClient, and turns each returned VoiceCommand into a spoken answer, a confirmation
 * prompt or a cart and order change on the wrapper. Progress is published through one ViewState
 * flow, and its phase gates what may start next. launchJob records the user turn and passes the
 * result to handleResponse, which speaks, asks for confirmation or calls runAction. Queued texts
 * start only from processNext, which runs when no query is active and the phase is Idle.
 */
package app.voice

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.VibrationEffect
import androidx.core.content.ContextCompat
import app.cart2.AuthViewModel
import app.net.http.MultiTypeWrapper
import app.orders.ui.HapticFeedback
import app.tagged.TaggedWrapper
import app.voice.VoicePhase.Confirming
import app.voice.VoicePhase.Idle
import app.voice.VoicePhase.Listening
import app.voice.VoicePhase.Processing
import app.voice.VoicePhase.Speaking
import app.voice2.VoiceLocalizer
import app.voice2.VoiceStrings
import auth.AuthClient
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class VoiceController(
    application: Application,
    private val scope: CoroutineScope,
    sessions: SessionManager,
    internal val wrapper: MultiTypeWrapper,
    private val taggedWrapper: TaggedWrapper,
) {

    private val context = application.applicationContext
    private val speechEngine = SpeechEngine(context)
    internal val recognizer get() = speechEngine
    internal val speaker = Speaker(context)
    internal val authClient = AuthClient(sessions)
    internal val haptics = HapticFeedback(context)
    internal val chime = HapticFeedback(context)

    /**
     * Holds recent user and assistant turns sent with each request. Every append cuts the text to
     * 300 characters and then drops the oldest turns until at most 10 remain, so an 11th turn
     * evicts the first.
     */
    internal val history = ArrayDeque<ConversationTurn>()
    /**
     * Holds texts waiting to be sent. processNext takes from the front, and interrupted queries
     * are put back at the front.
     */
    private val queue = ArrayDeque<String>()
    /**
     * Holds the text taken by processNext while its prompt is read aloud. It is cleared once sent,
     * or pushed back to the head of the queue by cancel, startListening or submitText.
     */
    private var activeQuery: String? = null

    private val state = MutableStateFlow(ViewState())
    private val stateFlow = state.asStateFlow()
    /**
     * Exposes the writable flow itself, so callers can change the state as well as read it.
     */
    fun getState(): MutableStateFlow<ViewState> = state
    fun getStateFlow(): StateFlow<ViewState> = stateFlow

    /**
     * This rate is passed only when processNext reads a queued text aloud; no other speak call
     * passes a rate.
     */
    private val speechRate = 1.0f

    private val recognitionListener = app.wrappers.TaggedWrapper(1, this)

    /**
     * Shows the text as a finished Idle message with haptic feedback, then continues the queue:
     * after the spoken text ends when the speaker is on, or at once otherwise. runCatching
     * swallows vibrator failures, and -1 is the default amplitude.
     */
    private fun speak(text: String) {
        haptics.pulse(26, 200)
        runCatching {
            val vibrator = haptics.vibrator
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(40, -1))
            }
        }

        state.value = state.value.copy(phase = Idle, partial = "", command = null, message = text, ready = true, rms = 0f)

        if (speaker.enabled) {
            val ttsLocale = (wrapper.delegate as AuthViewModel).getLanguageValue()
            speaker.speak(text, ttsLocale) { state.value = state.value.copy(ready = true); processNext() }
        } else {
            chime.stop()
            processNext()
        }
    }

    /**
     * Starts the next queued text only when nothing is active and the phase is Idle; otherwise it
     * returns, and a later finishing path calls it again. The text is read aloud first when the
     * speaker is on, and executeWrapper sends it afterwards.
     */
    private fun processNext() {
        if (activeQuery != null) return
        if (state.value.phase != Idle) return
        val text = queue.removeFirstOrNull() ?: return
        activeQuery = text
        chime.start()
        haptics.pulse(25, 120)
        if (speaker.enabled) {
            val ttsLocale = (wrapper.delegate as AuthViewModel).getLanguageValue()
            speaker.speak(text, ttsLocale, speechRate) { executeWrapper() }
        } else {
            executeWrapper()
        }
    }

    /**
     * The active query is cleared before the request, so another can be taken later. Until
     * handleResponse or an error moves on, the state shows the query in brackets with phase
     * Speaking.
     */
    private fun executeWrapper() {
        val text = activeQuery ?: return
        activeQuery = null
        state.value = state.value.copy(phase = Speaking, partial = "[$text]", command = null, message = "", ready = false)
        launchJob { textRequest(text) }
    }

    /**
     * Stops recognition, speech and the chime and returns to a fresh Idle state. An interrupted
     * active query goes back to the front of the queue so it is retried first.
     */
    fun cancel() {
        val text = activeQuery
        if (text != null) {
            activeQuery = null
            queue.addFirst(text)
        }

        speechEngine.clear()

        speaker.stopSpeaking()
        chime.stop()

        // Resetting to a fresh ViewState sets the phase to Idle, which lets the processNext call
        // below start the next queued query when no query was put back.
        state.value = ViewState(speakerEnabled = speaker.enabled)
        if (text == null) processNext()
    }

    /**
     * Returns localized prompts for the language currently chosen in the wrapper's AuthViewModel.
     */
    fun get(): VoiceStrings {
        val locale = (wrapper.delegate as AuthViewModel).getLanguageValue()
        return VoiceLocalizer.forLocale(locale)
    }

    fun startListening() {
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        // Without microphone permission the UI is asked to request it, and recognition does not start.
        if (!hasPermission) {
            state.value = state.value.copy(needMicPermission = true)
            return
        }
        // A second tap while listening, or while a request is in flight, is ignored.
        if (state.value.phase == Listening || state.value.phase == Processing) return

        // An active query that was about to be sent goes back to the head of the queue, so the new
        // utterance is handled first.
        val text = activeQuery
        if (text != null) {
            activeQuery = null
            queue.addFirst(text)
        }

        speaker.stopSpeaking()
        chime.start()
        haptics.pulse(24, 120)
        runCatching {
            val vibrator = haptics.vibrator
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(20, -1))
            }
        }
        // A fresh ViewState drops the previous message and command before recognition starts.
        state.value = ViewState(phase = Listening, speakerEnabled = speaker.enabled)

        val locale = (wrapper.delegate as AuthViewModel).getLanguageValue()
        // Results come back through recognitionListener, not through this method.
        speechEngine.start(locale, recognitionListener)
    }

    fun stopListening() {
        // Only a listening session is stopped; in any other phase this call does nothing.
        if (state.value.phase != Listening) return
        speechEngine.stop()
    }

    /**
     * Sends typed text directly, without the queue. Blank input is ignored, an active query is
     * pushed back, and recognition and speech are halted before the Processing state shows the
     * trimmed text. The transcript is cut to 400 characters, while the user turn keeps the trimmed
     * text, later cut to 300.
     */
    fun submitText(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return

        val active = activeQuery
        if (active != null) {
            activeQuery = null
            queue.addFirst(active)
        }

        speechEngine.clear()

        speaker.stopSpeaking()

        state.value = state.value.copy(phase = Processing, partial = trimmed, command = null, message = null, ready = false)

        launchJob {
            val session = authClient.buildSessionPayload(wrapper, history.toList())
            val payload = session.copy(transcript = trimmed.take(400))
            val response = withContext(Dispatchers.IO) { authClient.voiceRequest(payload) }
            response to trimmed
        }
    }

    /**
     * Applies a confirmed or direct command to the cart and order in the wrapper, then marks the
     * matching area confirmed. If nothing else changed the phase, it returns to Idle and drains
     * the queue.
     */
    fun runAction(pendingCommand: VoiceCommand) {
        state.value = state.value.copy(phase = Processing, command = null)
        scope.launch {
            // Read before the action runs, so the confirmations below use the cart id from that
            // moment.
            val cartId = wrapper.getTaggedWrapper().getCartId()
            when (pendingCommand.intent) {
                item_add -> {
                    val cart = wrapper.getTaggedWrapper().getOrderContext().cart
                    val itemId = pendingCommand.itemId
                    // A missing, zero or negative quantity becomes 1.
                    val parsedQty = pendingCommand.quantity?.takeIf { it > 0 } ?: 1
                    // If the item is already in the cart, its existing line goes through
                    // replaceItemQuantity with the parsed quantity instead of through addItem.
                    val cartItem = cart.items.find { it.itemId == itemId }
                    if (cartItem != null) wrapper.replaceItemQuantity(cartItem.cartItemId, parsedQty)
                    else wrapper.addItem(itemId ?: "", parsedQty)
                }
                item_remove -> wrapper.removeItems(listOf(pendingCommand.itemId ?: ""))
                item_complimentary -> {
                    val cart = wrapper.getTaggedWrapper().getOrderContext().cart
                    // Complimentary, regular and status changes apply only when the item is
                    // already in the cart; otherwise nothing is sent.
                    val cartItem = cart.items.find { it.itemId == pendingCommand.itemId }
                    if (cartItem != null) wrapper.changeComplimentary(listOf(cartItem.cartItemId), true)
                }
                item_regular -> {
                    val cart = wrapper.getTaggedWrapper().getOrderContext().cart
                    val cartItem = cart.items.find { it.itemId == pendingCommand.itemId }
                    if (cartItem != null) wrapper.changeComplimentary(listOf(cartItem.cartItemId), false)
                }
                item_status -> {
                    val cart = wrapper.getTaggedWrapper().getOrderContext().cart
                    val cartItem = cart.items.find { it.itemId == pendingCommand.itemId }
                    if (cartItem != null) cartItem.cartItemId.let { wrapper.triggerItemFire(listOf(it)) }
                }
                cart_points -> pendingCommand.pointsToUse?.let { /* no-op stub */ }
                order_delivery -> wrapper.changeDeliveryStatus(true)
                order_dine_in -> {
                    val s0 = state.value
                    state.value = state.value.copy(phase = Processing, command = s0.command, message = s0.message, partial = s0.partial)
                    val cart = wrapper.getOrderContext().cart
                    pendingCommand.locationId?.let { locId ->
                        val loc = cart.floors.flatMap { it.locations }.find { it.locationId.toString() == locId }
                        loc?.let { wrapper.scanLocationQuery(it) {} }
                    }
                    wrapper.changeDeliveryStatus(false)
                }
                order_new_takeaway -> wrapper.setOrderFlow(OrderFlow.TAKEAWAY)
                order_new_delivery -> wrapper.setOrderFlow(OrderFlow.DELIVERY)
                order_new_qr -> wrapper.setOrderFlow(OrderFlow.DINE_IN)
                else -> applyMenuCommand(pendingCommand)?.let { speak(it) } ?: toastOnDeveloperError("Voice action without implementity: ${pendingCommand.action} ${pendingCommand.intent}", taggedWrapper)
            }
            // Marks the affected area confirmed for the cart id read at the start; intents not
            // listed here confirm nothing.
            when(pendingCommand.intent) {
                point_redeem ,
                item_add ,
                item_remove ,
                item_complimentary ,
                item_regular ,
                item_status -> wrapper.setItemsConfirmed(null, null, cartId)
                order_delivery,
                order_dine_in -> wrapper.setDeliveryConfirmed(null, null, cartId)
                app_intent -> wrapper.setItemsConfirmed(null, null, cartId)
            }
            if (state.value.phase == Processing) {
                state.value = state.value.copy(phase = Idle)
                processNext()
            }
        }
    }

    /**
     * Answer-type actions are spoken and recorded, taking the first present of answer, error,
     * confirmation and the localized fallback, and an explain answer ends with ready false.
     * Commands with item or location candidates always go to confirmation. Without candidates,
     * app_intent asks for confirmation when confirm is true or the intent is an order action and
     * otherwise runs at once, and item actions run at once. Anything else is confirmed first.
     */
    private fun handleResponse(command: VoiceCommand) {
        val action = command.action
        val isResponse = action in VoiceCommand.responseKinds
        if (isResponse) {
            val answer = command.answer ?: command.error ?: command.confirmation ?: get().fallbackMessage
            val cleanText = answer.trim()
            val entry = ConversationTurn("assistant", cleanText.take(300))
            history.addLast(entry)
            while (history.size > 10) history.removeFirst()
            speakResponse(cleanText, action != "explain")
            return
        }
        val hasCandidates = !command.candidates.isNullOrEmpty() || !command.locationCandidates.isNullOrEmpty()
        if (!hasCandidates) {
            if (action == "app_intent") {
                if (command.confirm == true || command.intent in VoiceCommand.orderActions) {
                    onAssistantMessage(command)
                } else {
                    runAction(command)
                }
                return
            }
            if (action in VoiceCommand.itemActions) {
                runAction(command)
                return
            }
        }
        onAssistantMessage(command)
    }

    /**
     * The ready flag set here is kept through finishSpeaking, which runs once the speaker reports
     * the text is done.
     */
    private fun speakResponse(text: String, done: Boolean) {
        state.value = state.value.copy(phase = Speaking, partial = "", command = null, message = text, ready = done)
        val ttsLocale = (wrapper.delegate as AuthViewModel).getLanguageValue()
        speaker.speak(text, ttsLocale) { finishSpeaking(text, done) }
    }

    /**
     * Holds the command in Confirming state until runAction or cancel. A non-empty confirmation is
     * recorded and spoken, but with no completion callback, so the phase stays Confirming.
     */
    fun onAssistantMessage(command: VoiceCommand) {
        val confirmation = command.confirmation?.trim().orEmpty()
        state.value = state.value.copy(phase = Confirming, partial = "", command = command, message = confirmation, ready = false)
        if (confirmation.isNotEmpty()) {
            val entry = ConversationTurn("assistant", confirmation.take(300))
            history.addLast(entry)
            while (history.size > 10) history.removeFirst()
            val ttsLocale = (wrapper.delegate as AuthViewModel).getLanguageValue()
            speaker.speak(confirmation, ttsLocale)
        }
    }

    /**
     * Ends a spoken answer: the chime stops and the state goes back to Idle, keeping the answer as
     * the message, then the queue resumes.
     */
    private fun finishSpeaking(text: String, done: Boolean) {
        chime.stop()
        state.value = state.value.copy(phase = Idle, partial = "", command = null, message = text, ready = done, rms = 0f)
        processNext()
    }

    /**
     * Runs the request block on Default; the block itself switches to IO for the network call.
     * Back in the scope, it records the user turn, capped like assistant turns, and routes the
     * result. A VoiceException with message not_signed_in speaks the fallback prompt, and any
     * other failure speaks the error prompt. Both go through speak, so the queue keeps draining.
     */
    private fun launchJob(block: suspend () -> Pair<VoiceCommand, String>) {
        scope.launch {
            try {
                val (result, userContent) = withContext(Dispatchers.Default) { block() }
                history.addLast(ConversationTurn("user", userContent.take(300)))
                while (history.size > 10) history.removeFirst()
                handleResponse(result)
            } catch (error: VoiceException) {
                Logger2.info(error.message)
                val msg = if (error.message == "not_signed_in") get().fallbackMessage else get().errorMessage
                speak(msg)
            } catch (error: Exception) {
                Logger2.error()
                speak(get().errorMessage)
            }
        }
    }

    /** Handles [command] as if the backend had just answered with it (after the user picked a candidate). */
    fun applyCommand(command: VoiceCommand) = handleResponse(command)

    companion object {
        /** Starts listening on [session] (the microphone button's start, app.ui.wrap.MicTapAction). */
        fun start(session: VoiceController) = session.startListening()
    }
}
