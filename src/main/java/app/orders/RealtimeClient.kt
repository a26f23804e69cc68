/*
 * Keeps one websocket to the orders backend open, authenticated by an ID token from
 * SessionManager. connect() fetches the token and opens the socket, and socketListener then drives
 * connectionState. Incoming ack frames complete the matching pendingRequests entry, signal frames
 * go out on signalFlow, and all other frames pass through RealtimeParser onto eventFlow. Closes
 * and failures schedule a backed-off reconnect while running is true, and disconnect() clears
 * running to stop the loop. The internal properties near the end expose the same socket, counter
 * and flag under other names.
 */
package app.orders

import app.client.BackendRedirect
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class RealtimeClient(
    private val sessions: SessionManager,
) {
    private val url = "wss://ws.orders.example"
    /**
     * SupervisorJob keeps one failed reconnect coroutine from cancelling the scope and the
     * attempts after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A read timeout of 0 means none, since the socket can sit idle between events; the 20-second
     * ping interval checks the link instead.
     */
    private val client = OkHttpClient.Builder()
        .pingInterval(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .addInterceptor(BackendRedirect)
        .build()
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Internal so pingLoop can send on it; each connect() replaces it and disconnect() clears it.
     */
    internal var socket: WebSocket? = null
    internal var running = true
    /**
     * Counts drops since the last onOpen and drives the backoff; it never exceeds 6.
     */
    private var reconnectAttempts = 0
    private var connectJob: Job? = null
    // Bumped by disconnect() so a connect() suspended on the token lookup does not open a socket.
    @Volatile private var connectGeneration = 0

    private val connectionState = MutableStateFlow(ConnectionState.Disconnected)
    val connectionStateView: StateFlow<ConnectionState> = connectionState.asStateFlow()
    /**
     * tryEmit never suspends, so once 64 events are buffered for slow collectors, further ones are
     * dropped.
     */
    private val events = MutableSharedFlow<RealtimeParsedEvent>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<RealtimeParsedEvent> = events.asSharedFlow()
    private val signals = MutableSharedFlow<P2PSignalFrame>(extraBufferCapacity = 64)
    val signalFlow: SharedFlow<P2PSignalFrame> = signals.asSharedFlow()
    // Requests awaiting a server ack, keyed by request id.
    private val pendingRequests = ConcurrentHashMap<String, CompletableDeferred<Any>>()

    /**
     * Returns while a connection is pending or open, so repeated calls open no second socket; only
     * onOpen sets Connected.
     */
    suspend fun connect() {
        if (connectionState.value == ConnectionState.Connecting ||
            connectionState.value == ConnectionState.Connected) return
        connectionState.value = ConnectionState.Connecting
        // A missing token or a failed lookup means no connection now; retry after a short wait.
        val generation = connectGeneration
        val idToken = try { sessions.getIdToken(false) } catch (e: Exception) { null }
        // disconnect() ran during the token lookup, so this call stops without opening a socket.
        if (generation != connectGeneration) return
        if (idToken == null || idToken.isBlank()) {
            Logger.i("RealtimeClient skip connect: no token")
            connectionState.value = ConnectionState.Disconnected
            delay(2_000)
            // Retries by calling itself after the wait, and keeps doing so until a token arrives
            // or running is cleared.
            if (running) connect()
            return
        }
        val reqHost = "${url}?token=$idToken"
        // newWebSocket returns at once; the outcome arrives later through onOpen or onFailure.
        socket = client.newWebSocket(Request.Builder().url(reqHost).build(), socketListener)
    }

    fun disconnect() {
        // Clearing running first keeps scheduleReconnect and the token retry from reopening after
        // the close below.
        running = false
        connectGeneration++
        connectJob?.cancel()
        connectJob = null
        socket?.close(1000, "client closing")
        socket = null
        connectionState.value = ConnectionState.Disconnected
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // A successful open restarts the backoff, so the next drop waits 5 seconds again.
            reconnectAttempts = 0
            connectionState.value = ConnectionState.Connected
            // `running` is set on construction and only flips false in disconnect().
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = try {
                // Primitive values as Kotlin strings and booleans, the shape the reads below cast to.
                json.parseToJsonElement(text).jsonObject.mapValues { (_, value) ->
                    (value as? JsonPrimitive)?.let { if (it.isString) it.content else it.booleanOrNull ?: it.content } ?: value
                }
            } catch (e: Exception) {
                // Text that is not a JSON object is dropped.
                return
            }
            // Frames without a string type are dropped, and unlisted types go whole to
            // RealtimeParser.
            when (frame["type"] as? String ?: return) {
                "server:ackPrintTest" -> {
                    val requestId = frame["requestId"] as? String ?: return
                    // remove hands out the waiter once, so a duplicate ack or an unknown id
                    // completes nothing; a missing success reads as false.
                    pendingRequests.remove(requestId)?.complete(
                        PrintTestResult(
                            success = (frame["success"] as? Boolean) ?: false,
                            message = (frame["message"] as? String) ?: "",
                        )
                    )
                }
                "server:ackTestEmails" -> {
                    val requestId = frame["requestId"] as? String ?: return
                    pendingRequests.remove(requestId)?.complete(
                        TestEmailResult(
                            success = (frame["success"] as? Boolean) ?: false,
                            message = (frame["message"] as? String) ?: "",
                        )
                    )
                }
                // Peer-to-peer signaling frames; `payload` is an opaque JSON object.
                "signal" -> {
                    try {
                        // The full text is decoded again into the typed frame, not the flattened
                        // map.
                        signals.tryEmit(json.decodeFromString(P2PSignalFrame.serializer(), text))
                    } catch (_: Exception) { /* malformed signal frame — drop */ }
                }
                else -> events.tryEmit(RealtimeParser.parse(text))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the peer's close with a normal closure before reconnecting.
            webSocket.close(1000, null)
            // Only disconnect() clears `running`.
            connectionState.value = ConnectionState.Disconnected
            scheduleReconnect()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connectionState.value = ConnectionState.Disconnected
            scheduleReconnect()
        }
    }

    private fun scheduleReconnect() {
        if (!running) return
        // Attempts 1 to 4 wait 5, 10, 20 and 40 seconds; the shift stops at 4, giving 80 seconds,
        // which the cap trims to 60 for attempt 5 and later.
        reconnectAttempts = (reconnectAttempts + 1).coerceAtMost(6)
        val delayMs = 5_000L * (1 shl (reconnectAttempts - 1).coerceAtMost(4))
        val capped = delayMs.coerceAtMost(60_000L)
        // Overlapping launches are harmless because connect() returns once another call has set
        // Connecting.
        scope.launch {
            delay(capped)
            // Checked again after the wait because disconnect() may have run meanwhile.
            if (running) connect()
        }
    }

    // Compiled-style view of this client, used by the socket listener copy in app.work.impl.PathBuilder.
    internal var pingJob: Job? = null
    /**
     * These read and write the private fields above, so a change under either name is seen by
     * both.
     */
    internal var webSocket: WebSocket?
        get() = socket
        set(value) { socket = value }
    internal val state = StatePoster()
    internal var retryCount: Int
        get() = reconnectAttempts
        set(value) { reconnectAttempts = value }
    internal var shouldReconnect: Boolean
        get() = running
        set(value) { running = value }
    internal val launchScope: CoroutineScope get() = scope

    internal inner class StatePoster {
        fun post(value: ConnectionState) { connectionState.value = value }
    }

    companion object {
        /**
         * Lets code outside the class start the backoff reconnect for a client; running still
         * gates it.
         */
        @JvmStatic
        internal fun scheduleReconnect(client: RealtimeClient) = client.scheduleReconnect()
    }
}
