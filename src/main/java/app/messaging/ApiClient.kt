/*
 * Holds many unrelated helpers in one class. The constructor that built an instance fixes its
 * integer type tag and fills three untyped slots, first, second and third, with the state that
 * role needs. Each method casts those slots to the types its role expects, so a method works only
 * on an instance built by the matching constructor: compute needs the AES key and subkeys from the
 * ByteArray constructor, and build needs the UUID, WorkSpec and tag set from the type 9
 * constructor. The roles include AES-CMAC, QR segment layout and version choice, work request
 * building, proxy and auth scheme selection, JSON field iteration, a DataStore-backed settings
 * cache, a three-slot image queue, header merging and SystemIdInfo storage. Several roles keep
 * mutable state between calls: the engine state, the holder chain read by toString, the pointer
 * dispatch state, and the work request builder, which renews its id on each build.
 */
package app.messaging

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.CameraCaptureResult
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.OverwritingInputMerger
import auth.AuthOptions
import auth.FallbackAuthOptions
import authmodel.AuthOption
import authmodel.AuthSchemeId
import authresolve.AuthSchemeParams
import buffers.Segment
import cache.CacheDefaults
import cache.CacheReadBlock
import cache.CacheWriteBlock
import calendar.CalendarItemStyle
import callbacks.DispatchCallback
import camera.ImageEvictionListener
import capture.CaptureResultImageInfo
import com.google.android.material.datepicker.MaterialCalendar
import completer.Completer
import completer.CompleterResolver
import completion.OnCompleteListener
import completion.Task
import concurrent.HandlerPostExecutor
import concurrent.HandlerScheduledFuture
import crypto.AesKeySize
import crypto.EngineFactory
import dbutil.CursorUtil
import deferred.DeferredValue
import descriptors.DeserializationException
import descriptors.Deserializer
import descriptors.FieldDescriptor
import descriptors.FieldIterator
import descriptors.ObjectDescriptor
import endpoints.EndpointAuth
import futures.CallbackListener
import futures.FutureCallback
import futures.Futures
import geometry.Offset
import holders.EngineHolder
import http.DefaultEngineSource
import http.DeferredEngineSource
import http.DirectProxy
import http.EngineState
import http.EngineSupplier
import http.HttpEngine
import http.MaterialAttributes
import http.NoProxyHost
import http.ProxyConfig
import http.ProxyEnvResolver
import http.ProxySelector
import app.http.HttpRequestBuilder
import jsonserde.BeginObjectToken
import jsonserde.EndObjectToken
import jsonserde.IgnoreKey
import jsonserde.JsonDeserializer
import jsonserde.NameToken
import jsonserde.NullToken
import keys.ByteKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import layout.LayoutCoordinates
import linking.LinkResultCallback
import middleware.MutateStage
import middleware.RequestContext
import middleware.RequestModifier
import middleware.SdkOperation
import numbers.Decimal
import pipeline.ExecutionContext
import pipeline.Order
import platform.Platforms
import pointer.DispatchToViewState
import pointer.MotionEventAdapter
import pointer.PointerEvent
import pointer.PointerInputChange
import pointer.PointerInteropFilter
import pointer.ResetCallback
import pointer.SegmentSource
import prf.PseudoRandomFunction
import processing.LinkConsumerFunction
import processing.OutConfig
import processing.SurfaceEdge
import processing.SurfaceOutputNode
import app.network.Scheme
import qrcode.MinimalEncoder
import qrencoder.Edge
import qrencoder.MinimalEncoderSupport
import qrencoder.ResultNode
import qrencoder.VersionSize
import qrformat.ErrorCorrectionLevel
import qrformat.Mode
import qrformat.Version
import resolvers.EndpointProvider
import resources.MaterialResources
import room.Database
import room.DeferredRunnable
import room.RoomQuery
import room.SharedStatement
import runtime.JsonReader
import runtime.PendingRequests
import serial.SerialExecutor
import session.CaptureSession
import sessions.SessionRegistry
import sessions.SwrFileCache
import settings.CachedSettings
import settings.SETTINGS_KEY
import settings.SaveSettingsAction
import settings.SettingsEditAction
import settings.SettingsLambdas
import settings.settingsDataStore
import signing.SigV4aAuthOptions
import styles.StyleableAttrs
import support.AttributeUtils
import support.Bytes
import support.CameraExecutors
import support.FieldDescriptors
import support.GaloisField
import support.Preconditions
import support.Threads
import suppliers.ValueSupplier
import tasks.TaskExecutor
import time.Instant
import time.TimestampFormat
import urls.Url
import valuemaps.ValuesBuilder
import work.BackoffPolicy
import work.Constraints
import work.ContentUriTriggers
import work.Data
import app.work.coroutine.NetworkType
import work.OutOfQuotaPolicy
import work.WorkRequest
import work.WorkState
import workdb.SystemIdDeleteStatement
import workdb.SystemIdInfo
import workdb.SystemIdInsertAdapter
import workdb.WorkSpec
import java.io.File
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * The interfaces are implemented side by side. onSuccess, onFailure and toString pick their branch
 * from type, while every other override assumes the slot layout of one particular constructor.
 */
class ApiClient :
    FutureCallback,
    ProxySelector,
    CompleterResolver,
    OnCompleteListener,
    RequestModifier,
    PseudoRandomFunction,
    Deserializer,
    FieldIterator,
    TaskExecutor {
    /**
     * Set once by the chosen constructor. The values seen here include 0, 2, 4, 5, 7, 8, 9, 10,
     * 12, 13, 14, 16, 17, 20, 21, 22, 23, 24, 25, 26, 28 and 29, plus whatever callers pass to the
     * generic constructors.
     */
    @JvmField
    val type: Int

    /**
     * Role-dependent slot, like second and third. Its meaning is decided by the constructor, and
     * methods read it through an unchecked cast.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null. The marker flag is not read. toString and addHolder use this
     * form with type 28 as a bare name/value link: first holds the value, third the name, second
     * the next link.
     */
    constructor(type: Int, marker: Boolean) {
        this.type = type
    }

    /**
     * Type 4: onComplete later removes key from the pending requests map and cancels the scheduled
     * future.
     */
    constructor(requests: PendingRequests, key: String, future: ScheduledFuture<*>) {
        this.type = 4
        first = requests
        third = key
        second = future
    }

    /**
     * Type 12 pointer interop state. second starts as Unknown and moves between Dispatching and
     * NotDispatching. first is expected to hold layout coordinates assigned from outside before
     * onPointerEvent runs; otherwise that method throws IllegalStateException.
     */
    constructor(filter: PointerInteropFilter) {
        this.type = 12
        third = filter
        second = DispatchToViewState.Unknown
    }

    /**
     * Generic form where the caller chooses both the type tag and the meaning of every slot.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?, type: Int) {
        this.type = type
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    // Head of a chain of name/value holders used by toString().
    constructor(className: String) {
        // first and second both start at the same empty type 28 link. first stays on that fixed
        // head, and second moves to the newest link on each addHolder. toString begins at
        // head.second, so the head's own value is not printed.
        this.type = 29
        val head = ApiClient(28, false)
        first = head
        second = head
        third = className
    }

    /**
     * Type 22 auth resolver. first is the optional endpoint provider. second maps operation names
     * to override option lists, here only WriteGetObjectResponse. third is the default modeled
     * list used for every other operation, in the order sigv4, sigv4a, fallback.
     */
    constructor(endpointProvider: EndpointProvider?) {
        this.type = 22
        first = endpointProvider
        val overrideOptions = listOf(SigV4AuthOptions.create(true, null, null, null, 30))
        second = mapOf("WriteGetObjectResponse" to overrideOptions)
        third =
            listOf(
                SigV4AuthOptions.create(false, null, null, null, 31),
                SigV4aAuthOptions.create(null, null, null, 31),
                FallbackAuthOptions.create(null, null, null, 31),
            )
    }

    /**
     * Type 26 reads the calendar styleable array and keeps only the styles at indices 1, 8 and 9
     * (third, first, second). Any other type builds the settings cache: first is the DataStore,
     * second the Json codec, third a flow that stays null until load, save or clear runs.
     */
    constructor(context: Context, type: Int) {
        this.type = type
        when (type) {
            26 -> {
                val array =
                    context.obtainStyledAttributes(
                        MaterialAttributes.resolveOrThrow(
                            2130903623,
                            context,
                            MaterialCalendar::class.java.canonicalName,
                        ),
                        StyleableAttrs.CALENDAR,
                    )
                CalendarItemStyle.create(context, array.getResourceId(3, 0))
                third = CalendarItemStyle.create(context, array.getResourceId(1, 0))
                CalendarItemStyle.create(context, array.getResourceId(2, 0))
                CalendarItemStyle.create(context, array.getResourceId(4, 0))
                val colors: ColorStateList = MaterialResources.getColorStateList(context, array, 6)
                first = CalendarItemStyle.create(context, array.getResourceId(8, 0))
                CalendarItemStyle.create(context, array.getResourceId(7, 0))
                second = CalendarItemStyle.create(context, array.getResourceId(9, 0))
                Paint().color = colors.defaultColor
                // The typed array is recycled only after all reads from it are done.
                array.recycle()
            }
            else -> {
                first = context.settingsDataStore
                second = Json(builderAction = SettingsLambdas.JSON_SETUP)
                third = MutableStateFlow<CachedSettings?>(null)
            }
        }
    }

    /**
     * Type 23 segment pool. obtain takes pooled segments from the deque in second before asking
     * the source in first for a new one.
     */
    constructor(source: SegmentSource) {
        this.type = 23
        first = source
        second = kotlin.collections.ArrayDeque<Segment>()
    }

    /**
     * Type 24 cache. The file cache lives in a swrcache subdirectory of the given directory, and
     * third is a lazily built defaults value.
     */
    constructor(directory: File, sessions: SessionRegistry) {
        this.type = 24
        first = sessions
        second = SwrFileCache(File(directory, "swrcache"))
        third = lazy(CacheDefaults)
    }

    /**
     * Type 17 SystemIdInfo store. second inserts rows and third deletes by work spec id; both are
     * bound to the same database in first.
     */
    constructor(database: Database) {
        this.type = 17
        first = database
        second = SystemIdInsertAdapter(database, 2)
        third = SystemIdDeleteStatement(database, 0)
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be built on a
     * thread that has one, usually the main thread. postDispatchRunnable posts to that queue.
     */
    constructor(provider: LifecycleOwner) {
        this.type = 25
        first = LifecycleRegistry(provider)
        second = Handler()
    }

    /**
     * Type 2 starts with a deferred engine source in state NOT_INITIALIZED. Type 5 holds three
     * header builders read by modifyRequest. Type 10 holds two empty lists. Any other type becomes
     * a proxy selector whose three lazies, created with resolver indices 0, 1 and 2, are read by
     * select as the http proxy, the https proxy and the no-proxy host set.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            2 -> {
                first = DeferredEngineSource
                second = EngineSupplier(this, 1)
                third = EngineState.NOT_INITIALIZED
            }
            5 -> {
                first = ValuesBuilder(1, false)
                second = ValuesBuilder(1, false)
                third = ValuesBuilder(1, false)
            }
            10 -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
            else -> {
                val provider = Platforms.system
                first = lazy(ProxyEnvResolver(provider, 0))
                second = lazy(ProxyEnvResolver(provider, 1))
                third = lazy(ProxyEnvResolver(provider, 2))
            }
        }
    }

    /**
     * Type 21. Tasks submitted through executeOnTaskThread run one at a time on the given service
     * through the serial executor. second and third post to the main looper.
     */
    constructor(service: ExecutorService) {
        this.type = 21
        second = Handler(Looper.getMainLooper())
        third = HandlerPostExecutor(2, this)
        first = SerialExecutor(service)
    }

    /**
     * Type 7 image queue. first holds at most three items because enqueue evicts before adding,
     * second is the lock object, and third is the optional listener.
     */
    constructor(listener: ImageEvictionListener?) {
        this.type = 7
        second = Any()
        first = ArrayDeque<Any?>(3)
        third = listener
    }

    // AES-CMAC: derives the two subkeys from the given key.
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    constructor(key: ByteArray) {
        this.type = 13
        // The key length is validated before any cipher is built, so an unsupported size fails
        // here and not inside compute.
        AesKeySize.validate(key.size)
        val spec = SecretKeySpec(key, "AES")
        first = spec
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE. Encrypting one all-zero 16-byte block gives the value
        // that both subkeys are doubled from: second gets one doubling, third gets two.
        cipher.init(1, spec)
        val subKey1 = GaloisField.dbl(cipher.doFinal(ByteArray(16)))
        second = subKey1
        third = GaloisField.dbl(subKey1)
    }

    /**
     * Type 14. The slots are assigned before the check, but an empty userId still makes the
     * constructor throw IllegalArgumentException, so no instance escapes.
     */
    constructor(userId: String, label: String, detail: String) {
        this.type = 14
        first = userId
        second = label
        third = detail
        require(userId.length > 0) { "userId should not be empty" }
    }

    /**
     * Type 8. onOutputCreated reads the camera in second, and release reads the node in first.
     */
    constructor(camera: androidx.camera.core.impl.t_2, node: SurfaceOutputNode) {
        this.type = 8
        second = camera
        first = node
    }

    /**
     * Type 9 is a work request builder: a fresh random id, a WorkSpec for the worker class, a tag
     * set seeded with the worker class name, and an overwriting input merger. Any other type keeps
     * a concurrent map that findByKey reads and keeps the class in third.
     */
    constructor(type: Int, workerClass: Class<*>) {
        this.type = type
        when (type) {
            9 -> {
                third = HashSet<String>()
                first = UUID.randomUUID()
                second = WorkSpec((first as UUID).toString(), workerClass.name)
                val name = workerClass.name
                (third as HashSet<String>).add(name)
                (second as WorkSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
            }
            else -> {
                first = ConcurrentHashMap<Any, Any>()
                third = workerClass
            }
        }
    }

    /**
     * Type 20 JSON field iterator. first is the value deserializer that the deserialize methods
     * delegate to, second the token reader, third the descriptor used to map names to field
     * indices.
     */
    constructor(reader: JsonReader, descriptor: ObjectDescriptor, deserializer: JsonDeserializer) {
        this.type = 20
        first = deserializer
        second = reader
        third = descriptor
    }

    /**
     * Type 0. onSuccess and onFailure forward the source's outcome to the completer, and third
     * names the operation in cancellation messages.
     */
    constructor(source: DeferredValue, completer: Completer, name: String) {
        this.type = 0
        first = source
        second = completer
        third = name
    }

    // Builds the list of result nodes from the chain of edges and picks the smallest fitting version.
    constructor(encoder: MinimalEncoder, version: Version, solution: Edge?) {
        this.type = 16
        third = encoder
        first = ArrayList<ResultNode>()
        val nodes = first as ArrayList<ResultNode>
        var length = 0
        var containsEci = false
        var current = solution
        // The walk runs from the last edge back through previous, so each node is inserted at
        // index 0 to end up in forward order. length gathers character counts until a boundary is
        // found. Example: B(BYTE, 3 chars) whose previous is A(BYTE, 2 chars, same charset) makes
        // no node at B, then makes one BYTE node of length 5 at A's position, because A has no
        // previous.
        while (current != null) {
            length += current.characterLength
            val charsetIndex = current.charsetEncoderIndex
            val previous = current.previous
            val mode = current.mode
            // An ECI is needed when the first edge is BYTE with a non-default charset index, or
            // when the charset index differs from that of the edge before it.
            val needsEci =
                mode == Mode.BYTE && previous == null && charsetIndex != 0 ||
                    previous != null && charsetIndex != previous.charsetEncoderIndex
            if (needsEci) {
                containsEci = true
            }
            // A node closes the current run at the start of the chain, at a mode change, or at a
            // charset switch. The run length then restarts at zero.
            if (previous == null || previous.mode != mode || needsEci) {
                nodes.add(0, ResultNode(this, mode, current.fromPosition, charsetIndex, length))
                length = 0
            }
            // Added at index 0 after the segment node, so the ECI lands in front of the segment it
            // switches.
            if (needsEci) {
                nodes.add(0, ResultNode(this, Mode.ECI, current.fromPosition, current.charsetEncoderIndex, 0))
            }
            current = previous
        }
        // For GS1 input, a leading ECI is added when some ECI exists but the list does not start
        // with one. FNC1 goes right after that leading ECI, or at the very front when there is
        // none.
        if (encoder.isGS1) {
            val firstNode: ResultNode? = nodes[0]
            if (firstNode != null && firstNode.mode != Mode.ECI && containsEci) {
                nodes.add(0, ResultNode(this, Mode.ECI, 0, 0, 0))
            }
            val head = nodes[0]
            nodes.add(if (head.mode == Mode.ECI) 1 else 0, ResultNode(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var versionNumber = version.versionNumber
        val lowerLimit: Int
        val upperLimit: Int
        // Versions 1 to 9, 10 to 26 and 27 to 40 form three size classes, and the search below
        // stays inside the class of the given version.
        val versionSize =
            if (versionNumber <= 9) {
                VersionSize.SMALL
            } else if (versionNumber <= 26) {
                VersionSize.MEDIUM
            } else {
                VersionSize.LARGE
            }
        when (versionSize) {
            VersionSize.SMALL -> {
                lowerLimit = 1
                upperLimit = 9
            }
            VersionSize.MEDIUM -> {
                lowerLimit = 10
                upperLimit = 26
            }
            else -> {
                lowerLimit = 27
                upperLimit = 40
            }
        }
        // The bit size is computed once with the given version and reused for every candidate in
        // the same class.
        val size = getSize(version)
        // First the version grows until the bits fit or the class's top is reached; then it
        // shrinks while the next smaller version still fits. Example: given 5 in class 1 to 9, if
        // 5 fails and 7 fits, the first loop stops at 7; if 6 fails, the second loop keeps 7. If
        // nothing fits, the result is the class top, 9.
        while (versionNumber < upperLimit &&
            !MinimalEncoderSupport.willFit(
                size,
                Version.forNumber(versionNumber),
                encoder.ecLevel as ErrorCorrectionLevel,
            )
        ) {
            versionNumber++
        }
        while (versionNumber > lowerLimit &&
            MinimalEncoderSupport.willFit(
                size,
                Version.forNumber(versionNumber - 1),
                encoder.ecLevel as ErrorCorrectionLevel,
            )
        ) {
            versionNumber--
        }
        second = Version.forNumber(versionNumber)
    }

    companion object {
        /**
         * Plain string join. A null part appears as the text null, because Kotlin string templates
         * render nulls that way.
         */
        @JvmStatic
        fun joinPath(
            parent: String?,
            child: String?,
        ): String = "$parent/$child"
    }

    /**
     * Adds a mutate stage wrapping this instance after the stages already registered on the
     * operation's mutate phase.
     */
    fun install(op: SdkOperation) {
        val stage = op.execution.mutate as MutateStage
        stage.register(MutateStage(this), Order.After)
    }

    /**
     * Takes only the current DataStore snapshot. A missing key and text that fails to decode both
     * give null, since runCatching turns the decode error into null. The flow in third is updated
     * in both cases, so observers see the loaded value or null.
     */
    suspend fun load(): CachedSettings? {
        val preferences = (first as DataStore<Preferences>).data.first()
        val encoded = preferences[SETTINGS_KEY]
        var settings: CachedSettings? = null
        if (encoded != null) {
            settings =
                runCatching {
                    (second as Json).decodeFromString(CachedSettings.serializer(), encoded)
                }.getOrNull()
        }
        (third as MutableStateFlow<CachedSettings?>).value = settings
        return settings
    }

    /**
     * Reuses the oldest pooled segment when there is one, otherwise asks the source for a new one.
     * The result is also stored in third as the current segment.
     */
    fun obtain(): Segment {
        val pool = second as kotlin.collections.ArrayDeque<Segment>
        var segment = pool.removeFirstOrNull()
        if (segment == null) {
            segment = (first as SegmentSource).create()
        }
        third = segment
        return segment
    }

    /**
     * Like the other deserialize methods, this passes straight to the value deserializer in first;
     * field positioning is done by findNextFieldIndex.
     */
    override fun deserializeBigDecimal(): Decimal = (first as JsonDeserializer).deserializeBigDecimal()

    /**
     * A runnable still stored from an earlier event is run inline before it is replaced. The new
     * one is posted to the front of the handler queue so it runs ahead of messages already
     * waiting.
     */
    fun postDispatchRunnable(event: Lifecycle.Event) {
        val previous = third as androidx.lifecycle.e0_2?
        previous?.run()
        val runnable = androidx.lifecycle.e0_2(first as LifecycleRegistry, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Returns null and consumes the token at a BeginObject or a bare null token. Returns null
     * without consuming at EndObject. At a name, returns the matching field's index, or -1 for a
     * name the descriptor lacks. Ignored keys, and fields whose value is JSON null, are consumed
     * and skipped by recursing, so the caller is only told about fields that carry a value.
     */
    override fun findNextFieldIndex(): Int? {
        val reader = second as JsonReader
        val token = reader.peek()
        val nullToken = NullToken
        var index: Int? = null
        var candidate: Any? = null
        if (token == BeginObjectToken) {
            val next = reader.nextToken()
            if (next.javaClass != BeginObjectToken::class.java) {
                throw DeserializationException("expected ${BeginObjectToken::class}; found ${next::class}")
            }
        } else if (token != EndObjectToken) {
            if (token != nullToken) {
                val next = reader.nextToken()
                if (next.javaClass != NameToken::class.java) {
                    throw DeserializationException("expected ${NameToken::class}; found ${next::class}")
                }
                // The name is matched against each field's serial name, not its property name. The
                // first match wins.
                val name = (next as NameToken).value
                val descriptor = third as ObjectDescriptor
                val field =
                    descriptor.fields.firstOrNull {
                        FieldDescriptors.serialName(it as FieldDescriptor) == name
                    } as FieldDescriptor?
                // Keys marked as ignored are skipped together with their value.
                if (descriptor.traits.contains(IgnoreKey(name))) {
                    reader.skipNext()
                    return findNextFieldIndex()
                }
                index = if (field != null) field.index else -1
                candidate = index
            } else {
                val next = reader.nextToken()
                if (next.javaClass != NullToken::class.java) {
                    throw DeserializationException("expected ${NullToken::class}; found ${next::class}")
                }
            }
        }
        // candidate is set only on the name path, so this null check applies just to the value
        // that follows a field name.
        if (candidate != null && reader.peek() == nullToken) {
            val next = reader.nextToken()
            if (next.javaClass != NullToken::class.java) {
                throw DeserializationException("expected ${NullToken::class}; found ${next::class}")
            }
            return findNextFieldIndex()
        }
        return index
    }

    override fun deserializeLong(): Long = (first as JsonDeserializer).deserializeLong()

    /**
     * getAndSet lets only the first release register the node's release work; later calls skip it.
     * The main-thread task is posted on every call.
     */
    fun release() {
        val node = first as SurfaceOutputNode
        if (!node.released.getAndSet(true)) {
            node.runWhenReleased(TaskRunnable(4, node), org.webrtc.d_2(2))
        }
        CameraExecutors.mainThreadExecutor().execute(TaskRunnable(6, this))
    }

    /**
     * Must run off the main thread. The statement is borrowed from the shared delete statement and
     * handed back in finally, even when the delete throws. If setTransactionSuccessful is not
     * reached, ending the transaction rolls the delete back.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        val database = first as Database
        database.assertNotMainThread()
        val sharedStatement: SharedStatement = third as SystemIdDeleteStatement
        val statement = sharedStatement.acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            sharedStatement.release(statement)
        }
    }

    /**
     * The result lists the endpoint's options first, in the endpoint's order, then the modeled
     * options whose scheme the endpoint did not list. Example: endpoint [sigv4a] and modeled
     * [sigv4, sigv4a, fallback] give [sigv4a, sigv4, fallback]. With no endpoint provider, or no
     * endpoint parameters, the result is just the modeled list.
     */
    suspend fun resolveAuthScheme(params: AuthSchemeParams): List<AuthOption> {
        // An override list for the operation name wins; any other operation falls back to the
        // default list in third.
        val modeled =
            (second as Map<String, List<AuthOption>>)[params.operationName] ?: third as List<AuthOption>
        val endpointParams = params.endpointParameters
        val endpointOptions: Iterable<AuthOption> =
            if (first != null && endpointParams != null) {
                val endpoint = (first as EndpointProvider).resolve(endpointParams)
                EndpointAuth.authOptions(endpoint) as Iterable<AuthOption>
            } else {
                emptyList()
            }
        val modeledById = modeled.associateBy { AuthSchemeId(it.schemeId) }
        val merged = ArrayList<AuthOption>()
        for (option in endpointOptions) {
            var resolved = option
            val modeledOption = modeledById[AuthSchemeId(option.schemeId)]
            // When the modeled option for the same scheme has attributes, they form the base and
            // the endpoint option's attributes are merged into them. With no modeled attributes,
            // the endpoint option is used unchanged.
            if (modeledOption != null) {
                val modeledAttributes = modeledOption.attributes
                if (!modeledAttributes.isEmpty()) {
                    val attributes = AttributeUtils.toMutableAttributes(modeledAttributes)
                    AttributeUtils.merge(attributes, option.attributes)
                    resolved = AuthOptions.of(option.schemeId, attributes)
                }
            }
            merged.add(resolved)
        }
        val resolvedIds = merged.map { AuthSchemeId(it.schemeId) }.toSet()
        val remaining = modeled.filter { !resolvedIds.contains(AuthSchemeId(it.schemeId)) }
        merged.addAll(remaining)
        return merged
    }

    /**
     * The flow in third is updated only after the DataStore edit returns, so a failed write leaves
     * the cached value unchanged.
     */
    suspend fun save(settings: CachedSettings) {
        (first as DataStore<Preferences>).edit(SaveSettingsAction(this, settings))
        (third as MutableStateFlow<CachedSettings?>).value = settings
    }

    /**
     * The state moves NOT_INITIALIZED to INITIALIZED on the first call and to EXPLICIT_ENGINE on
     * every later call. A null engine goes back to the default source with a fresh supplier. A
     * non-null engine is wrapped in a supplier returning that engine, and first keeps its old
     * source.
     */
    fun setEngine(engine: HttpEngine?) {
        third =
            when (third as EngineState) {
                EngineState.NOT_INITIALIZED -> EngineState.INITIALIZED
                else -> EngineState.EXPLICIT_ENGINE
            }
        val supplier: Any
        if (engine == null) {
            first = DefaultEngineSource
            supplier = EngineSupplier(this, 0)
        } else {
            supplier = ValueSupplier(1, engine)
        }
        second = supplier
        engine?.getConfig()
    }

    /**
     * The write block, which receives this instance, runs on the IO dispatcher, so the caller's
     * thread does not do the write.
     */
    suspend fun write(
        key: String,
        value: String,
        extra: String,
    ) {
        withContext(Dispatchers.IO, CacheWriteBlock(this, key, value, extra))
    }

    /**
     * Appends a link after the current tail in second and makes it the new tail, so toString
     * prints links in the order they were added.
     */
    fun addHolder(
        value: Any?,
        name: String?,
    ) {
        val holder = ApiClient(28, false)
        (second as ApiClient).second = holder
        second = holder
        holder.first = value
        holder.third = name
    }

    /**
     * The returned request carries the current id, spec and tags. The builder then moves to a
     * fresh id and a copied spec, so a second build gives a request with its own id and WorkSpec
     * instance.
     */
    fun build(): WorkRequest {
        val id = first as UUID
        val spec = second as WorkSpec
        val tags = third as HashSet<*>
        val request = WorkRequest()
        request.id = id
        request.workSpec = spec
        request.tags = tags
        val constraints = spec.constraints
        // Expedited work may use only network and storage constraints. Any content trigger,
        // battery, charging or idle requirement is rejected, and so is a positive initial delay.
        val hasNonStorageConstraints =
            constraints.contentUriTriggers.triggers.size > 0 ||
                constraints.requiresBatteryNotLow ||
                constraints.requiresCharging ||
                constraints.requiresDeviceIdle
        val current = second as WorkSpec
        if (current.expedited) {
            if (hasNonStorageConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        first = UUID.randomUUID()
        val source = second as WorkSpec
        // The copy first gets default values and then takes every field from the source; the id is
        // replaced with the new UUID at the end.
        val copy = WorkSpec()
        copy.state = WorkState.ENQUEUED
        copy.input = Data.EMPTY
        copy.output = copy.input
        copy.constraints = Constraints.NONE
        copy.backoffPolicy = BackoffPolicy.EXPONENTIAL
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        copy.id = source.id
        copy.workerClassName = source.workerClassName
        copy.state = source.state
        copy.inputMergerClassName = source.inputMergerClassName
        copy.input = Data(source.input)
        copy.output = Data(source.output)
        copy.initialDelay = source.initialDelay
        copy.intervalDuration = source.intervalDuration
        copy.flexDuration = source.flexDuration
        val sourceConstraints = source.constraints
        val constraintsCopy = Constraints(0)
        constraintsCopy.requiredNetworkType = NetworkType.NOT_REQUIRED
        constraintsCopy.triggerContentUpdateDelay = -1L
        constraintsCopy.triggerMaxContentDelay = -1L
        constraintsCopy.contentUriTriggers = ContentUriTriggers()
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle
        constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow
        constraintsCopy.contentUriTriggers = sourceConstraints.contentUriTriggers
        copy.constraints = constraintsCopy
        copy.runAttemptCount = source.runAttemptCount
        copy.backoffPolicy = source.backoffPolicy
        copy.backoffDelayDuration = source.backoffDelayDuration
        copy.periodStartTime = source.periodStartTime
        copy.minimumRetentionDuration = source.minimumRetentionDuration
        copy.scheduleRequestedAt = source.scheduleRequestedAt
        copy.expedited = source.expedited
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy
        second = copy
        copy.id = (first as UUID).toString()
        return request
    }

    // AES-CMAC over the data, truncated to the requested length.
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Rejects lengths above 16 bytes. Whole blocks before the last are chained through AES, each
     * XORed into the running state. The last block is XORed with the first subkey if it is full,
     * or padded and XORed with the second subkey if not. The final encryption is truncated to
     * outputLength bytes.
     */
    override fun compute(
        outputLength: Int,
        data: ByteArray,
    ): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, first as SecretKeySpec)
        // Empty input still counts as one block. Example: 20 bytes give ceil(20/16) = 2 blocks,
        // and since 32 differs from 20, the last block is partial.
        val blocks = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        if (blocks * 16 == data.size) {
            lastBlock = Bytes.xorWithOffsets((blocks - 1) * 16, 0, 16, data, second as ByteArray)
        } else {
            // For 20 bytes the tail is bytes 16 to 19. padded[4] gets 0x80 (-128 as a signed byte)
            // and the rest stays zero. Empty input gives padded[0] = 0x80.
            val tail = Arrays.copyOfRange(data, (blocks - 1) * 16, data.size)
            if (tail.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val padded = Arrays.copyOf(tail, 16)
            padded[tail.size] = -128
            lastBlock = Bytes.xor(padded, third as ByteArray)
        }
        var state = ByteArray(16)
        // Runs blocks-1 times over the leading full blocks, starting from an all-zero state. For
        // one-block input the loop does nothing.
        for (i in 0 until blocks - 1) {
            state = cipher.doFinal(Bytes.xorWithOffsets(0, i * 16, 16, state, data))
        }
        return Arrays.copyOf(cipher.doFinal(Bytes.xor(lastBlock, state)), outputLength)
    }

    /**
     * Calls the supplier stored by the type 2 constructor or by setEngine to get the engine to
     * wrap.
     */
    fun buildEngine(): EngineHolder = EngineHolder(3, (second as () -> Any?).invoke() as HttpEngine)

    /**
     * The flow is reset to null only after the DataStore edit completes.
     */
    suspend fun clear() {
        (first as DataStore<Preferences>).edit(SettingsEditAction(2))
        (third as MutableStateFlow<CachedSettings?>).value = null
    }

    /**
     * The key is removed while holding the lock on the entries map, then the scheduled future is
     * cancelled with false, so a timeout task that is already running is not interrupted.
     */
    override fun onComplete(task: Task) {
        val requests = first as PendingRequests
        val key = third as String
        val future: Future<*> = second as ScheduledFuture<*>
        synchronized(requests.entries) {
            requests.entries.remove(key)
        }
        future.cancel(false)
    }

    /**
     * When neither an http nor an https proxy is configured, the answer is direct and the no-proxy
     * set is not read. Otherwise a no-proxy match, or a scheme other than http or https, also
     * gives direct.
     */
    override fun select(url: Url): ProxyConfig {
        val httpProxy = first as Lazy<ProxyConfig?>
        val httpValue = httpProxy.value
        val direct: ProxyConfig = DirectProxy
        val httpsProxy = second as Lazy<ProxyConfig?>
        if (httpValue != null || httpsProxy.value != null) {
            val noProxyHosts = (third as Lazy<Set<*>>).value
            val bypass =
                noProxyHosts.any {
                    val host = it as NoProxyHost
                    val pattern = host.hostMatch
                    // A bare * pattern bypasses every host. A pattern with a port matches only
                    // URLs on that port.
                    if (pattern == "*") {
                        return@any true
                    }
                    val port = host.port
                    if (port != null && url.port != port) {
                        return@any false
                    }
                    val name = url.host.toString()
                    when {
                        pattern.endsWith("*") -> name.startsWith(pattern.removeSuffix("*"))
                        pattern.startsWith("*") -> name.endsWith(pattern.removePrefix("*"))
                        pattern.length > name.length -> false
                        else -> {
                            // A plain pattern must match a whole domain label. For pattern
                            // example.com, host api.example.com has index 15-11-1 = 3, and name[3]
                            // is a dot, so it matches. badexample.com has index 2, which is the
                            // letter d, so it does not. An equal host gives index -1 and matches.
                            val separatorIndex = name.length - pattern.length - 1
                            name.endsWith(pattern) && (separatorIndex < 0 || name[separatorIndex] == '.')
                        }
                    }
                }
            if (!bypass) {
                val scheme = url.scheme
                val selected =
                    if (scheme == Scheme.HTTP) {
                        httpProxy.value
                    } else if (scheme == Scheme.HTTPS) {
                        httpsProxy.value
                    } else {
                        null
                    }
                return selected ?: direct
            }
        }
        return direct
    }

    /**
     * Must run on the main thread with an output edge that is still open and not yet linked; it
     * then marks the edge as linked. The link step runs once the output's surface future
     * completes, and the result goes to a callback bound to this instance.
     */
    fun onOutputCreated(
        input: SurfaceEdge,
        entry: Map.Entry<*, *>,
    ) {
        val output = entry.value as SurfaceEdge
        val resolution: Size = input.streamSpec.resolution
        val format = (entry.key as OutConfig).format
        val cropRect: Rect = (entry.key as OutConfig).cropRect
        val rotationDegrees = (entry.key as OutConfig).rotationDegrees
        val mirroring = (entry.key as OutConfig).mirroring
        // The camera is passed on only when the input edge carries a camera transform; otherwise
        // the link step gets null.
        val camera = if (input.hasCameraTransform) second as androidx.camera.core.impl.t_2 else null
        Threads.checkMainThread()
        output.checkNotClosed()
        Preconditions.checkState("Consumer can only be linked once.", !output.consumerLinked)
        output.consumerLinked = true
        val surface = output.settableSurface
        val chain =
            Futures.transformAsync(
                surface.surfaceFuture(),
                LinkConsumerFunction(output, surface, format, resolution, cropRect, rotationDegrees, mirroring, camera),
                CameraExecutors.mainThreadExecutor(),
            )
        val callback = LinkResultCallback(8, this)
        val executor = CameraExecutors.mainThreadExecutor()
        chain.addListener(CallbackListener(chain, 0, callback), executor)
    }

    /**
     * Holds the same lock as enqueue, which is reentrant when enqueue calls this.
     * java.util.ArrayDeque.removeLast throws NoSuchElementException when the deque is empty.
     */
    fun dequeueLast(): Any? =
        synchronized(second!!) {
            (first as ArrayDeque<Any?>).removeLast()
        }

    /**
     * If no change was consumed yet, the event is converted and dispatched. If the state is then
     * Dispatching, every change is consumed. If something was already consumed while dispatching,
     * a final dispatch goes out with the reset callback and the true flag. In both of these cases
     * except the first, the state ends as NotDispatching.
     */
    fun onPointerEvent(event: PointerEvent) {
        val changes = event.changes
        val filter = third as PointerInteropFilter
        var anyConsumed = false
        for (i in 0 until changes.size) {
            if ((changes[i] as PointerInputChange).isConsumed()) {
                anyConsumed = true
                break
            }
        }
        if (!anyConsumed) {
            val coordinates =
                first as LayoutCoordinates? ?: throw IllegalStateException("layoutCoordinates not set")
            MotionEventAdapter.dispatch(
                event,
                coordinates.localToRoot(Offset.Zero),
                DispatchCallback(this, 12, filter),
                false,
            )
            if (second == DispatchToViewState.Dispatching) {
                for (i in 0 until changes.size) {
                    (changes[i] as PointerInputChange).consume()
                }
                val internalEvent = event.internalPointerEvent
                if (internalEvent != null) {
                    // Movement consumption is suppressed only while the filter does not disallow
                    // intercepts.
                    internalEvent.suppressMovementConsumption = !filter.disallowIntercept
                }
            }
            return
        }
        if (second == DispatchToViewState.Dispatching) {
            val coordinates =
                first as LayoutCoordinates? ?: throw IllegalStateException("layoutCoordinates not set")
            MotionEventAdapter.dispatch(
                event,
                coordinates.localToRoot(Offset.Zero),
                ResetCallback(filter, 0),
                true,
            )
        }
        second = DispatchToViewState.NotDispatching
    }

    suspend fun read(key: String): Any? = withContext(Dispatchers.IO, CacheReadBlock(this, key))

    // Only images whose capture has converged focus, exposure and white balance are kept.
    @Throws(Exception::class)
    fun enqueueImage(image: ImageProxy) {
        // Image info that is not capture-result info leaves result null, and the !! then throws
        // NullPointerException. Rejected images are closed here, so the caller does not close
        // them.
        val info = image.imageInfo()
        val result: CameraCaptureResult? =
            if (info is CaptureResultImageInfo) {
                info.captureResult
            } else {
                null
            }
        if (result!!.afState != CameraCaptureMetaData.AfState.LOCKED_FOCUSED &&
            result.afState != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED ||
            result.aeState != CameraCaptureMetaData.AeState.CONVERGED ||
            result.awbState != CameraCaptureMetaData.AwbState.CONVERGED
        ) {
            image.close()
        } else {
            enqueue(image)
        }
    }

    @Throws(Exception::class)
    fun enqueue(item: Any?) {
        val evicted =
            synchronized(second!!) {
                val removed =
                    if ((first as ArrayDeque<Any?>).size >= 3) {
                        dequeueLast()
                    } else {
                        null
                    }
                (first as ArrayDeque<Any?>).addFirst(item)
                removed
            }
        if (third as ImageEvictionListener? != null && evicted != null) {
            (evicted as ImageProxy).close()
        }
    }

    /**
     * Tasks submitted here run one at a time, in submission order.
     */
    fun executeOnTaskThread(runnable: Runnable) {
        (first as SerialExecutor).execute(runnable)
    }

    override fun deserializeString(): String = (first as JsonDeserializer).deserializeString()

    /**
     * Type 0 propagates the source's result to the completer on the direct executor. Every other
     * type only clears the session's pending callback.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> {
                val executor = CameraExecutors.directExecutor()
                Futures.propagate(true, first as DeferredValue, second as Completer, executor)
            }
            else -> {
                (third as CaptureSession).pendingCallback = null
            }
        }
    }

    /**
     * The cancel task is registered only when the completer exposes a cancellation future. The
     * returned string only labels the completer and contains the callable's toString.
     */
    override fun attachCompleter(completer: Completer): Any? {
        val cancelTask = DeferredRunnable(1, this)
        val executor = CameraExecutors.directExecutor()
        val cancellationFuture = completer.cancellationFuture
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelTask, executor)
        }
        (third as HandlerScheduledFuture).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /**
     * Header order matters. Entries in second replace any existing values. Entries in first are
     * appended. Entries in third are added only when the header is still absent after both steps.
     * Example: with X in second as [1] and in third as [2], the request ends with X: 1.
     */
    override fun modifyRequest(
        request: Any?,
        context: ExecutionContext?,
    ): Any? {
        val requestContext = request as RequestContext
        for ((key, value) in (second as ValuesBuilder).values as Map<String, List<Any?>>) {
            (requestContext.request as HttpRequestBuilder).headers.setAll(key, value)
        }
        for ((key, value) in (first as ValuesBuilder).values as Map<String, List<Any?>>) {
            (requestContext.request as HttpRequestBuilder).headers.appendAll(value.toList(), key)
        }
        for ((key, value) in (third as ValuesBuilder).values as Map<String, List<Any?>>) {
            if (!(requestContext.request as HttpRequestBuilder).headers.contains(key)) {
                (requestContext.request as HttpRequestBuilder).headers.appendAll(value.toList(), key)
            }
        }
        return requestContext
    }

    override fun skipValue() {
        (second as JsonReader).skipNext()
    }

    override fun deserializeInt(): Int = (first as JsonDeserializer).deserializeInt()

    /**
     * A key with no entry gives an empty list, not null.
     */
    fun findByKey(key: ByteArray): List<*> {
        val list = (first as ConcurrentHashMap<*, *>)[ByteKey(key)] as List<*>?
        return list ?: Collections.emptyList<Any>()
    }

    // findByKey under the name crypto.prefix.PrefixedCipher calls (the entries whose output prefix is the key).
    fun entriesWithPrefix(prefix: ByteArray): List<*> = findByKey(prefix)

    /**
     * Type 16 lists the result nodes separated by commas. Type 29 prints the name, then name=value
     * pairs in braces. A link with no name prints only its value. Any other type uses the default
     * Object form.
     */
    override fun toString(): String =
        when (type) {
            16 -> {
                val builder = StringBuilder()
                var previous: ResultNode? = null
                for (node in first as ArrayList<ResultNode>) {
                    if (previous != null) {
                        builder.append(",")
                    }
                    builder.append(node.toString())
                    previous = node
                }
                builder.toString()
            }
            29 -> {
                val builder = StringBuilder(32)
                builder.append(third as String?)
                builder.append('{')
                // Starts after the fixed head link, which holds no value of its own.
                var holder = (first as ApiClient).second as ApiClient?
                var separator = ""
                while (holder != null) {
                    val value = holder.first
                    builder.append(separator)
                    val name = holder.third as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping in an array lets deepToString print any array type.
                        val text = Arrays.deepToString(arrayOf(value))
                        // For int array [1, 2], deepToString of the wrapper gives [[1, 2]], and
                        // dropping the first and last character leaves [1, 2].
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.second as ApiClient?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }

    override fun deserializeBoolean(): Boolean = (first as JsonDeserializer).deserializeBoolean()

    /**
     * Type 0 fails the completer. Every other type clears the session's pending callback, passes
     * each queued callback to the object in second, and empties the list so none is handled twice.
     */
    override fun onFailure(error: Throwable) {
        when (type) {
            0 -> {
                val completer = second as Completer
                // A cancellation fails the completer with a cancelled exception. checkState fails
                // if the completer was already done. Any other error fails it with that error.
                if (error is CancellationException) {
                    Preconditions.checkState(
                        null,
                        completer.setException(CancelledOperationException((third as String) + " cancelled.", error)),
                    )
                } else {
                    completer.setException(error)
                }
            }
            else -> {
                (third as CaptureSession).pendingCallback = null
                val callbacks = first as MutableList<androidx.camera.core.impl.i_2>
                if (!callbacks.isEmpty()) {
                    for (callback in callbacks) {
                        (second as androidx.camera.core.impl.r_2).k(callback)
                    }
                    callbacks.clear()
                }
            }
        }
    }

    override fun deserializeInstant(format: TimestampFormat): Instant = (first as JsonDeserializer).deserializeInstant(format)

    // Total bit count of all nodes for the given version; the cases follow the mode's enum ordinal.
    fun getSize(version: Version): Int {
        var total = 0
        for (node in first as ArrayList<ResultNode>) {
            val mode = node.mode
            val characterCountBits = mode.getCharacterCountBits(version)
            // Each segment starts with the mode's count bits plus 4 bits.
            var size = characterCountBits + 4
            val length = node.characterLength
            // Ordinal 6 adds 13 bits per character. Ordinal 2 adds 11 bits per pair plus 6 for an
            // odd one out: length 5 gives 22 + 6. Ordinal 1 adds 10 bits per triple plus 4 or 7
            // for a remainder of 1 or 2: length 7 gives 20 + 4. Ordinal 4 adds 8 bits per counted
            // unit. Ordinal 5 is a fixed count bits plus 12. Other ordinals add only the header.
            when (mode.ordinal) {
                6 -> size += length * 13
                2 -> size = length / 2 * 11 + size + (if (length % 2 == 1) 6 else 0)
                1 -> {
                    var remainderBits = 4
                    val withTriplets = length / 3 * 10 + size
                    val remainder = length % 3
                    if (remainder != 1) {
                        remainderBits = if (remainder == 2) 7 else 0
                    }
                    size = withTriplets + remainderBits
                }
                4 -> size += node.characterCountIndicator() * 8
                5 -> size = characterCountBits + 12
                else -> {}
            }
            total += size
        }
        return total
    }

    /**
     * Only the first matching row is read, and null is returned when there is none. The cursor and
     * the pooled query are released in finally, even when reading a column throws.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query =
            RoomQuery.acquire(
                1,
                "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?",
            )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database = first as Database
        database.assertNotMainThread()
        val cursor: Cursor = database.query(query)
        val info =
            try {
                val workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id")
                val systemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "system_id")
                if (cursor.moveToFirst()) {
                    val id = cursor.getString(workSpecIdColumn)
                    val systemId = cursor.getInt(systemIdColumn)
                    SystemIdInfo(id, systemId)
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        return info
    }

    /**
     * Must run off the main thread. If the insert throws, the transaction ends without being
     * marked successful, so it is rolled back.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        val database = first as Database
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (second as SystemIdInsertAdapter).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
