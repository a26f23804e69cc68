/*
 * Wraps one untyped value whose meaning is fixed by an integer kind, and exposes many unrelated
 * interfaces over it. Each secondary constructor picks a kind and stores the matching object, such
 * as a content info, a keyset builder, a proxy selector, a barcode parcel, a selection manager or
 * a canvas context. Every method casts the value to the one type it expects, so calling a method
 * meant for another kind fails with ClassCastException. Key generation, keyset building and key-id
 * lookup share this object's monitor, and the awaiter, scope-stack and canvas helpers all work on
 * the one stored value.
 */
package app.adapters

import android.content.ClipData
import android.graphics.Point
import android.graphics.Rect
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.inputmethod.InputContentInfo
import androidx.camera.core.impl.Quirk
import attributes.EmptyAttributes
import authcore.OptionResolver
import authcore.SchemeSpec
import authids.SchemeIdText
import authoptions.AuthOptionFactory
import authresolve.ResolveInput
import authresolve.ResolveScope
import authresolve.SchemeLookup
import authschemes.NoAuthScheme
import authschemes.SchemeHandler
import barcode.BarcodeSource
import bytes.ByteBlock
import camera.CloseAction
import camera.NodeHolder
import camera.NodeTask
import content.ContentInfoSource
import coroutines.PendingContinuation
import drawscope.CanvasContext
import encoding.EncodedText
import encoding.PercentCodec
import endpoints.Protocol
import frames.FrameAwaiter
import futures.ResultCallback
import geometry.OffsetMath
import geometry.SizeParts
import gmsrequests.ServiceRequest
import holders.TaggedValue
import httpclient.AuthChallenge
import httpclient.HeaderSet
import httpclient.HttpAddress
import httpclient.HttpResponse
import httpclient.RequestAuthenticator
import httpclient.RouteInfo
import indexed.IndexedEntry
import indexed.IndexedSource
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import json.JsonMap
import json.JsonValues
import keyinput.KeyEventBox
import keyinput.KeyEventKeys
import keyinput.KeyIds
import keysets.KeyEntry
import keysets.KeyState
import keysets.KeyTemplateSpec
import keysets.KeysetBuilder
import keysets.KeysetMessage
import keysets.PrefixKind
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import logging.CameraLog
import net.ArgChecks
import net.HttpRequest
import playservices.ParcelWriter
import playservices.PlayApiConfig
import playservices.PlayCallback
import playservices.PlayClient
import playservices.PlayService
import proxy.HttpProxyConfig
import proxy.ProxySelectorSpec
import registry.KeyRegistry
import selection.SelectionAdjustment
import serviceconfig.ServiceClientConfig
import signals.SignalStore
import signals.SignalSupport
import storageconfig.StorageClientConfig
import support.BarcodeParcel
import support.CodecLists
import support.HostParser
import support.KeyCodes
import support.SizeMath
import surface.SurfaceNode
import surface.SurfaceOutputItem
import tasks.CompletionSource
import text.CharsetTable
import text.StringScan
import textinput.DefaultKeyMapper
import textinput.KeyCommand
import textinput.KeyConstants
import textinput.KeyMapper
import textselect.SelectionManager
import threads.WorkerThreadFactory
import urls.DecodedForm
import urls.EncodedForm
import urls.QueryBuilder
import urls.ServiceUrl
import urls.UrlPath
import urls.UserCredentials
import vectors.ObjectVector

 /**
  * The kind decides what value holds and, for getAuthScheme and toString, which branch runs;
  * nothing checks that a method matches the kind.
  */
 class KindTaggedHolder(
    val kind: Int,
    @JvmField
    var value: Any?
) : RequestAuthenticator, SchemeLookup, ResultCallback, BarcodeSource, OptionResolver, ContentInfoSource, IndexedSource, RemoteInvokerImports.RemoteInvoker, KeyMapper {
    
    /**
     * The flag is ignored, and value starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    
    constructor(api: PlayApiConfig, t: ServiceRequest) : this(22, t)
    
    constructor(config: StorageClientConfig) : this(21, config)
    
    constructor(config: ServiceClientConfig) : this(10, config)
    
    /**
     * Picks an empty container by kind. For example, kind 16 gets a LinkedHashMap in access order,
     * so reads move entries to the end; kind 28 stores the default key mapper; any other kind gets
     * a HashSet.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            13 -> LinkedHashSet<Any?>()
            16 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            20 -> ObjectVector(arrayOfNulls<FrameAwaiter>(16))
            27 -> ArrayDeque<Any?>(16)
            28 -> DefaultKeyMapper
            else -> HashSet<Any?>()
        }
    )
    
    /**
     * Copies the list, so later changes to the caller's list do not reach this holder.
     */
    constructor(list: ArrayList<*>) : this(23, ArrayList(list))
    
    /**
     * The cast runs at construction, so a non-InputContentInfo argument fails at once rather than
     * later.
     */
    constructor(contentInfo: Any) : this(14, contentInfo as InputContentInfo)
    
    constructor(selector: ProxySelectorSpec) : this(3, selector)
    
    /**
     * With zero core threads and a SynchronousQueue, each task goes to an idle thread or to a new
     * one, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        12,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    )
    
    constructor(info: ContentInfo) : this(11, info)
    
    companion object {
        // Volatile, so a write from one thread is visible to readers on other threads without
        // locking.
        @Volatile
        @JvmField
        var instance: KindTaggedHolder? = null
        
        @JvmStatic
        fun utcTimestamp(): String {
            // OffsetDateTime.toString gives ISO-8601 text with a Z offset.
            return OffsetDateTime.now(ZoneOffset.UTC).toString()
        }
        
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val random = SecureRandom()
            var id: Int
            val bytes = ByteArray(4)
            do {
                random.nextBytes(bytes)
                // Masking the top byte with 0x7F clears the sign bit, so ids fall in
                // 1..Int.MAX_VALUE. For example, bytes 0x80,0,0,1 give 1, and the loop redraws
                // only on 0.
                id = ((bytes[0].toInt() and 0x7F) shl 24) or
                        ((bytes[1].toInt() and 0xFF) shl 16) or
                        ((bytes[2].toInt() and 0xFF) shl 8) or
                        (bytes[3].toInt() and 0xFF)
            } while (id == 0)
            return id
        }
    }
    
    override fun getClip(): ClipData? {
        return (value as ContentInfo).clip
    }
    
    override fun accept(
        client: Any?,
        completion: Any?
    ) {
        // Sends the request one-way to the service with a callback bound to the completion source;
        // the transaction code 3 and the callback tag 2 are passed through unchanged.
        val playClient = client as PlayClient
        val source = completion as CompletionSource
        val callback = PlayCallback(source, 2)
        val service = playClient.getService() as PlayService
        val holder = value as ServiceRequest
        // Checks the stored request before a parcel is obtained, so a null request fails before
        // anything is written.
        ArgChecks.notNull(holder)
        val parcel = service.obtainParcel()
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeParcelable(parcel, holder)
        service.transactOneWay(parcel, 3)
    }
    
    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }
    
    override fun getContentInfo(): ContentInfo {
        return value as ContentInfo
    }
    
    @Throws(GeneralSecurityException::class)
    fun createKey(
        m: KeyTemplateSpec
    ): KeyEntry {
        // Locks the same monitor as the @Synchronized methods, so no id can be taken by another
        // createKey between the uniqueness check and the return.
        synchronized(this) {
            val keyData = KeyRegistry.newKeyData(m)
            
            var keyId = randomNonZeroInt()
            // Redraws until the id is absent from the keyset under construction. hasKeyId
            // re-enters the lock this thread already holds.
            while (hasKeyId(keyId)) {
                keyId = randomNonZeroInt()
            }
            
            // An unknown prefix type is replaced with the TINK kind; every other type is kept as
            // given.
            val prefixType = m.getOutputPrefixType().let { t ->
                if (t === PrefixKind.UNKNOWN_PREFIX) PrefixKind.TINK else t
            }
            
            return KeyEntry.newBuilder().also { builder ->
                builder.copyOnWrite()
                KeyEntry.setKeyData(builder.instance as KeyEntry, keyData)
                builder.copyOnWrite()
                KeyEntry.setKeyId(builder.instance as KeyEntry, keyId)
                builder.copyOnWrite()
                KeyEntry.setStatus(builder.instance as KeyEntry, KeyState.ENABLED)
                builder.copyOnWrite()
                KeyEntry.setOutputPrefixType(builder.instance as KeyEntry, prefixType)
            }.build() as KeyEntry
        }
    }
    
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): TaggedValue {
        // Building turns the accumulated keys into a message; having no keys is an error rather
        // than an empty handle.
        val keyset = (value as KeysetBuilder).build() as KeysetMessage
        if (keyset.getKeyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return TaggedValue(8, keyset)
    }
    
    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        // Reads the builder's current instance instead of building, so keys added by createKey are
        // seen without creating a message.
        val keyset = (value as KeysetBuilder).instance as KeysetMessage
        for (key in Collections.unmodifiableList(keyset.getKeyList())) {
            if ((key as KeyEntry).getKeyId() == keyId) {
                return true
            }
        }
        return false
    }
    
    override fun getSource(): Int {
        return (value as ContentInfo).source
    }
    
    // Answers a proxy challenge with Basic credentials taken from the proxy URL chosen for the request.
    override fun authenticate(route: RouteInfo, response: HttpResponse): HttpRequest? {
        val request = response.request
        // A request that already carries proxy credentials gets null, so the client stops retrying
        // instead of sending the same credentials again.
        if ((request.headers as HeaderSet).get("Proxy-Authorization") != null) {
            return null
        }
        val segmentCodecs = ArrayList<Any?>()
        val pathCodec = PercentCodec.PATH
        CodecLists.add(segmentCodecs, DecodedForm, pathCodec::encodableFromDecoded)
        CodecLists.add(segmentCodecs, EncodedForm, pathCodec::encodableFromEncoded)
        val queryBuilder = QueryBuilder()
        val empty = EncodedText.EMPTY
        val address = request.url as HttpAddress
        val port = address.port
        // The lookup URL keeps only the request's scheme, host and port, with an empty query and
        // no user info, and the proxy selector chooses a proxy for it.
        val protocol = Protocol(address.scheme, port)
        val host = HostParser.parse(address.host)
        val path = UrlPath(segmentCodecs.toList(), false)
        val query = queryBuilder.build()
        val noUserInfo = UserCredentials(empty, empty)
        val target = ServiceUrl(protocol, host, port, path, query, noUserInfo, null)
        val proxyConfig = (value as ProxySelectorSpec).select(target)
        // Credentials come only from an HTTP proxy's URL; any other proxy kind, or no user info,
        // ends in null.
        val credentials: UserCredentials? = if (proxyConfig is HttpProxyConfig) {
            proxyConfig.url.userInfo
        } else {
            null
        }
        if (credentials == null) {
            return null
        }
        for (challenge in response.challenges() as List<AuthChallenge>) {
            val scheme = challenge.scheme.lowercase(Locale.ROOT)
            // Only a challenge whose lowercased scheme is the preemptive one, or whose scheme is
            // exactly "Basic", is answered; the first match wins.
            if (scheme != "okhttp-preemptive" && challenge.scheme != "Basic") {
                continue
            }
            val builder = request.newBuilder()
            val username = credentials.userName.decoded
            val password = credentials.password.decoded
            val charset = CharsetTable.credentialCharset
            val pair = "$username:$password"
            // Encodes user:password in the credential charset, then base64. For example, "u" and
            // "p" give "Basic dTpw" in any ASCII-compatible charset.
            val bytes = pair.toByteArray(charset)
            builder.header("Proxy-Authorization", "Basic " + ByteBlock(bytes).base64())
            return HttpRequest(builder)
        }
        return null
    }
    
    override fun map(keyEvent: KeyEvent): KeyCommand? {
        val keyEvent2 = KeyEventBox(keyEvent)
        @Suppress("UNCHECKED_CAST")
        val function1 = value as (KeyEventBox) -> Boolean
        
        // With the modifier and Shift held, only Z maps to REDO; every other key returns null
        // without falling through to the plain mappings.
        if (function1.invoke(keyEvent2) && keyEvent.isShiftPressed) {
            return if (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.KEY_Z)) {
                KeyCommand.REDO
            } else {
                null
            }
        }
        
        // Modifier shortcuts: C or Insert copies, V pastes, X cuts, A selects all, Y redoes and Z
        // undoes; other keys give null.
        if (function1.invoke(KeyEventBox(keyEvent))) {
            val keyCode = KeyEventKeys.keyOf(keyEvent)
            if (KeyIds.same(keyCode, KeyConstants.KEY_C) || KeyIds.same(keyCode, KeyConstants.INSERT)) return KeyCommand.COPY
            if (KeyIds.same(keyCode, KeyConstants.KEY_V)) return KeyCommand.PASTE
            if (KeyIds.same(keyCode, KeyConstants.KEY_X)) return KeyCommand.CUT
            if (KeyIds.same(keyCode, KeyConstants.KEY_A)) return KeyCommand.SELECT_ALL
            if (KeyIds.same(keyCode, KeyConstants.KEY_Y)) return KeyCommand.REDO
            if (KeyIds.same(keyCode, KeyConstants.KEY_Z)) return KeyCommand.UNDO
            return null
        }
        
        // Ctrl without the modifier has no mapping at all.
        if (keyEvent.isCtrlPressed) return null
        
        // With Shift held, the movement keys extend the selection instead of moving the cursor,
        // and Shift+Insert pastes.
        if (keyEvent.isShiftPressed) {
            return when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_LEFT)) {
                true -> KeyCommand.SELECT_LEFT_CHAR
                else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_RIGHT)) {
                    true -> KeyCommand.SELECT_RIGHT_CHAR
                    else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_UP)) {
                        true -> KeyCommand.SELECT_UP
                        else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_DOWN)) {
                            true -> KeyCommand.SELECT_DOWN
                            else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.PAGE_UP)) {
                                true -> KeyCommand.SELECT_PAGE_UP
                                else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.PAGE_DOWN)) {
                                    true -> KeyCommand.SELECT_PAGE_DOWN
                                    else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.MOVE_HOME)) {
                                        true -> KeyCommand.SELECT_LINE_START
                                        else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.MOVE_END)) {
                                            true -> KeyCommand.SELECT_LINE_END
                                            else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.INSERT)) {
                                                true -> KeyCommand.PASTE
                                                else -> null
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Without modifiers, the keys map to cursor moves, line edits, clipboard keys and Tab;
        // unknown keys give null.
        return when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_LEFT)) {
            true -> KeyCommand.LEFT_CHAR
            else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_RIGHT)) {
                true -> KeyCommand.RIGHT_CHAR
                else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_UP)) {
                    true -> KeyCommand.UP
                    else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DIRECTION_DOWN)) {
                        true -> KeyCommand.DOWN
                        else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.PAGE_UP)) {
                            true -> KeyCommand.PAGE_UP
                            else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.PAGE_DOWN)) {
                                true -> KeyCommand.PAGE_DOWN
                                else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.MOVE_HOME)) {
                                    true -> KeyCommand.LINE_START
                                    else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.MOVE_END)) {
                                        true -> KeyCommand.LINE_END
                                        else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.ENTER)) {
                                            true -> KeyCommand.NEW_LINE
                                            else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.BACKSPACE)) {
                                                true -> KeyCommand.DELETE_PREV_CHAR
                                                else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.DELETE)) {
                                                    true -> KeyCommand.DELETE_NEXT_CHAR
                                                    else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.PASTE)) {
                                                        true -> KeyCommand.PASTE
                                                        else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.CUT)) {
                                                            true -> KeyCommand.CUT
                                                            else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.COPY)) {
                                                                true -> KeyCommand.COPY
                                                                else -> when (KeyIds.same(KeyCodes.keyOf(keyEvent.keyCode), KeyConstants.TAB)) {
                                                                    true -> KeyCommand.TAB
                                                                    else -> null
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    override fun get(index: Int): IndexedEntry? {
        // The stored entry is returned for every index.
        return value as IndexedEntry?
    }
    
    override fun getAuthScheme(schemeId: String): SchemeSpec {
        // Kind 10 is set only by the ServiceClientConfig constructor; every other kind is treated
        // as a storage client config, and a mismatched value fails the cast.
        return when (kind) {
            10 -> {
                // Only sigv4 and no-auth are known here; any other id throws IllegalStateException
                // naming the id.
                when (schemeId) {
                    "aws.auth#sigv4" -> (value as ServiceClientConfig).authScheme
                    "smithy.api#noAuth" -> NoAuthScheme
                    else -> throw IllegalStateException(
                        "auth scheme " + SchemeIdText.describe(schemeId) + " not configured for client"
                    )
                }
            }
            else -> {
                val config = value as StorageClientConfig
                // Supports sigv4, sigv4a and the express scheme from the storage config; other ids
                // throw.
                when (schemeId) {
                    "aws.auth#sigv4" -> config.sigV4AuthScheme
                    "aws.auth#sigv4a" -> config.sigV4aAuthScheme
                    "aws.auth#sigv4s3express" -> config.expressAuthScheme
                    else -> throw IllegalStateException(
                        "auth scheme " + SchemeIdText.describe(schemeId) + " not configured for client"
                    )
                }
            }
        }
    }
    
    override fun resolveAuthOptions(input: ResolveInput, scope: ResolveScope): Any {
        // Gives one option per stored handler, in array order and with empty attributes; an empty
        // array gives an empty list.
        val schemes = value as Array<SchemeHandler>
        val options = ArrayList<Any?>(schemes.size)
        for (scheme in schemes) {
            options.add(AuthOptionFactory.create(scheme.schemeId(), EmptyAttributes))
        }
        return options
    }
    
    /**
     * Uploads [payload] with a new chain id as a signal file next to [targetPath]
     * and returns the path of that file.
     */
    suspend fun writeSignalJson(
        targetPath: String,
        action: String,
        payload: JsonMap
    ): String {
        val currentTimeMillis = System.currentTimeMillis()
        val builder = StringBuilder()
        // Appends five characters drawn from the 36 digits and capital letters, so ids look like
        // "123_ABCDE".
        for (i in 0 until 5) {
            builder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"[SignalSupport.random.nextInt(36)])
        }
        val signalId = currentTimeMillis.toString() + "_" + builder.toString()
        // When a split point is found, the part before it becomes the folder and the part after it
        // the file name; otherwise the whole path is the file name and there is no folder.
        val slashIndex = StringScan.charIndex(targetPath, '/', 0, 6)
        val folderPath = if (slashIndex >= 0) targetPath.substring(0, slashIndex) else ""
        var fileName = targetPath
        if (slashIndex >= 0) {
            fileName = targetPath.substring(slashIndex + 1)
        }
        // Only a trailing ".json" is rewritten. For example, "a/b.json" with action "done" and id
        // "123_ABCDE" becomes "a/123_ABCDE.b.done.json"; a name without ".json" keeps its form and
        // the action is not added.
        val signalFileName = Regex("\\.json$").replace(fileName, ".$action.json")
        var signalPath = signalId + "." + signalFileName
        if (folderPath.length > 0) {
            signalPath = folderPath + "/" + signalPath
        }
        
        // The chain id comes from the signal id via cutAtChar on '_', with the whole id passed as
        // the fallback.
        val chainId = JsonValues.scalar(StringScan.cutAtChar(signalId, '_', signalId))
        
        // Map plus a pair puts the new chainId last, so it replaces any chainId already in the
        // payload.
        val signalData = JsonMap(
            payload + ("chainId" to chainId)
        )
        val body = SignalSupport.json.encodeToString(JsonMap.serializer(), signalData)
        (value as SignalStore).upload("data.meni", signalPath, body)
        return signalPath
    }
    
    @Throws(IOException::class)
    fun verifyStackEmpty() {
        // The stack holds Long scopes; a non-empty stack here means a nested item was opened and
        // never closed.
        val stackRef = value as ArrayDeque<*>
        if (!stackRef.isEmpty()) {
            val items = stackRef.size
            val scope = peekScope()
            throw IOException("data item not completed, stackSize: $items scope: $scope")
        }
    }
    
    // Only the string scopes -1 and -2 are rejected when they differ from the expected scope.
    @Throws(IOException::class)
    fun expectScope(expected: Long) {
        // Any mismatch other than -1 or -2 returns silently.
        val scope = peekScope()
        if (scope == expected) return
        if (scope == -1L || scope == -2L) {
            throw IOException(
                "expected non-string scope or scope $expected but found $scope"
            )
        }
    }
    
    fun peekScope(): Long {
        val stackRef = value as ArrayDeque<*>
        // An empty stack reports scope 0 rather than failing.
        return if (stackRef.isEmpty()) 0L else stackRef.peek() as Long
    }
    
    override fun getBoundingBox(): Rect? {
        // A null corner array gives a null box.
        val points = (value as BarcodeParcel).cornerPoints
        if (points != null) {
            var minX = Int.MAX_VALUE
            var minY = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var maxY = Int.MIN_VALUE
            
            // Takes the min and max of all corners. For example, (1,5) and (4,2) give
            // Rect(1,2,4,5); an empty array leaves left and top at Int.MAX_VALUE and right and
            // bottom at Int.MIN_VALUE.
            for (point in points) {
                minX = min(minX, point.x)
                maxX = max(maxX, point.x)
                minY = min(minY, point.y)
                maxY = max(maxY, point.y)
            }
            
            return Rect(
                minX,
                minY,
                maxX,
                maxY
            )
        } else {
            return null
        }
    }
    
    override fun onSuccess(
        result: Any?
    ) {
        val output = result as SurfaceOutputItem
        val hp = (value as NodeHolder).node as SurfaceNode
        // If the node is already closed the output is closed at once, so no surface is handed to a
        // closed node.
        if (hp.closed.get()) {
            output.close()
        } else {
            hp.submit(
                NodeTask(hp, 6, output),
                CloseAction(3, output)
            )
        }
    }
    
    fun findInstanceOf(cls: Class<*>): Quirk? {
        // Matches only the exact class; subclasses are not found, unlike in hasInstanceOf.
        val list = value as ArrayList<Quirk>
        for (element in list) {
            if (element.javaClass == cls) return element
        }
        return null
    }
    
    fun hasInstanceOf(cls: Class<*>): Boolean {
        val list = value as ArrayList<Quirk>
        for (item in list) {
            // isAssignableFrom also accepts subclasses and implementations of cls.
            if (cls.isAssignableFrom(item.javaClass)) {
                return true
            }
        }
        return false
    }
    
    override fun getFormat(): Int {
        return (value as BarcodeParcel).format
    }
    
    override fun getRawValue(): String? {
        return (value as BarcodeParcel).rawValue
    }
    
    fun tryPerformEdit(index: Long, edit: SelectionAdjustment): Boolean {
        val hp = value as SelectionManager
        // Empty text or a missing layout result means no offsets can be mapped, so false is
        // returned and nothing changes.
        if (hp.currentValue().annotated.text.isEmpty()) {
            return false
        }
        val currentSelection = hp.layoutState
        if (currentSelection == null || currentSelection.layoutResult() == null) {
            return false
        } else {
            // Updates the selection at index without resetting the drag start or entering
            // selection mode.
            SelectionManager.performCoreEdit(hp, hp.currentValue(), index, false, false, edit, false)
            return true
        }
    }
    
    /**
     * Starts a new selection drag at [pos]: requests focus, resets the drag start
     * and enters selection mode before updating the selection.
     */
    fun tryPerformEditWithReset(pos: Long, edit: SelectionAdjustment): Boolean {
        val hp = value as SelectionManager
        if (hp.currentValue().annotated.text.isEmpty()) {
            return false
        }
        val currentSelection = hp.layoutState
        if (currentSelection == null || currentSelection.layoutResult() == null) {
            return false
        } else {
            val focusTarget = hp.focusTarget
            // Focus is requested only when a focus target exists.
            focusTarget?.requestFocus()
            hp.dragStart = pos
            // A drag start offset of -1 marks it unset, so the edit below computes it from
            // dragStart.
            hp.dragStartOffset = -1
            hp.enterSelectionMode(true)
            SelectionManager.performCoreEdit(hp, hp.currentValue(), hp.dragStart, true, false, edit, false)
            return true
        }
    }
    
    override fun getValueType(): Int {
        return (value as BarcodeParcel).valueType
    }
    
    fun requestContentPermission() {
        (value as InputContentInfo).requestPermission()
    }
    
    override fun onFailure(error: Throwable) {
        // Failures are only logged; no state changes.
        CameraLog.report("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error)
    }
    
    override fun getCornerPoints(): Array<Point>? {
        return (value as BarcodeParcel).cornerPoints
    }
    
    override fun toString(): String {
        return when (kind) {
            // Only kind 11 gets the content-info text; other kinds use Object.toString.
            11 -> "ContentInfoCompat{${value as ContentInfo?}}"
            else -> super.toString()
        }
    }
    
    fun cancelRequests(exception: CancellationException) {
        val hp = value as ObjectVector<*>
        val requests = hp.size
        // Copies every continuation first, so the cancel loop does not depend on the vector while
        // cancellations run.
        val deferredCopies = arrayOfNulls<PendingContinuation>(requests)
        for (i in 0 until requests) {
            deferredCopies[i] = (hp.content[i] as FrameAwaiter).continuation
        }
        for (i in 0 until requests) {
            deferredCopies[i]!!.cancel(exception)
        }
        // After cancelling, the vector must be cleared; otherwise IllegalStateException is thrown.
        if (!hp.allCleared()) {
            throw IllegalStateException("uncancelled requests present".toString())
        }
    }
    
    fun resumeAllAwaiters() {
        val awaiters = value as ObjectVector<*>
        // Resumes each awaiter in vector order, then clears the vector, so none is resumed twice
        // by a later call.
        for (i in 0 until awaiters.size) {
            (awaiters.content[i] as FrameAwaiter).continuation.resume(Unit)
        }
        awaiters.clear()
    }
    
    fun translatePath(deltaX: Float, deltaY: Float) {
        (value as CanvasContext).transform().translate(deltaX, deltaY)
    }
    
    fun transformPathAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val pathMatrix = (value as CanvasContext).transform()
        // Translating to the pivot, scaling, then translating back scales around the pivot. With
        // pivot (10,20) and scale 2, the point (10,20) stays fixed and (11,20) moves to (12,20).
        pathMatrix.translate(OffsetMath.x(pivot), OffsetMath.y(pivot))
        pathMatrix.scale(scaleX, scaleY)
        pathMatrix.translate(-OffsetMath.x(pivot), -OffsetMath.y(pivot))
    }
    
    fun noOp() {}
    
    fun setupTransform(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        val context = value as CanvasContext
        val pathMatrix = context.transform()
        // Shrinks the drawing size by the insets. For example, 100x50 with left 10, right 5, top 4
        // and bottom 6 gives 85x40, and the origin moves to (10,4).
        val newSize = SizeMath.pack(
            SizeParts.width(context.size()) - (right + left),
            SizeParts.height(context.size()) - (bottom + top)
        )
        
        // The check runs before setSize, so insets larger than the size throw
        // IllegalArgumentException and leave both the size and the transform unchanged.
        require(SizeParts.width(newSize) >= 0f && SizeParts.height(newSize) >= 0f) { "Width and height must be greater than or equal to zero" }
        context.setSize(newSize)
        pathMatrix.translate(left, top)
    }
    
}
