/*
 * Holds one of several unrelated roles in a single object, where the three untyped fields primary,
 * secondary and extra plus the flag closed mean different things depending on which constructor
 * built the instance. The roles are: a shortest-cost segmentation of a string into encoding modes,
 * a custom-tab intent builder, camera output-size helpers, a messaging auto-init flag, a reader
 * over a buffered stream of XML events, a tag-stack text serializer, a serial task queue over an
 * executor, and a disk-cache editor. Each method casts the fields to the types its role needs, so
 * it must only be called on an instance set up for that role. The encoder fills a table of nodes
 * position by position and then picks the cheapest node at the end. XML readers share one
 * ApiClient buffer, so a parent must drain its child before reading further.
 */
package app.support

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.Rational
import android.util.Size
import androidx.camera.core.impl.J_2
import androidx.camera.core.impl.W_2
import androidx.camera.core.impl.m0_2
import androidx.camera.core.impl.r_2
import browser.TextFieldValue
import cache.CacheEntry
import cache.DiskCache
import camera.AspectRatios
import camera.SizeComparator
import charset.EncoderSet
import collections.DequeList
import com.google.firebase.messaging.FirebaseMessaging
import components.EventBus
import app.profile.ExecutorTask
import app.messaging.ApiClient
import core.MenuRepository
import encoder.EncoderTables
import encoder.EncodingNode
import encoder.SizeClass
import app.encoding.EncodingMode
import app.encoding.QrVersion
import events.EndElementEvent
import events.StartElementEvent
import events.TagName
import events.XmlEvent
import files.FilePath
import format.FormatException
import handlers.AutoInitHandler
import intents.ActivityOptionsFactory
import intents.ActivityOptionsUpdater
import intents.LanguageTags
import io.Closeables
import markup.TagFrame
import markup.TextNode
import parsing.ElementReaders
import platform.Logger
import settings.DataCollectionSettings
import shared.Options
import states.ReaderStates
import tabs.TabOptions
import tasks.TaskRunnable
import xml.FormFieldScope
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference

/**
 * Every field is typed Any? and cast on use, so calling a method meant for another role throws
 * ClassCastException.
 */
class Coordinator {

    /**
     * Its type depends on the role: for example EncoderSet when encoding, Intent for custom tabs,
     * StartElementEvent for a reader, CacheEntry for an editor, and the lock object for the task
     * queue.
     */
    @JvmField
    var primary: Any? = null

    /**
     * For example the text being encoded, the shared ApiClient of a reader, the deque of pending
     * tasks, the written-slot flags of an editor, or the cached auto-init flag.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * For example the FirebaseMessaging instance, the owning DiskCache, the current child reader,
     * the open tag-frame stack, or the ActivityOptions for custom tabs.
     */
    @JvmField
    var extra: Any? = null

    /**
     * For example: reader finished, editor closed, a queued task in flight, auto-init already
     * initialized, or the instant-apps setting that buildCustomTabIntent writes.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * Mode 9 starts closed with a lock and two empty lists, and mode 10 prepares a VIEW intent
     * with instant apps enabled. Any other value builds the serial task queue with closed false,
     * so the first execute call runs its task immediately.
     */
    constructor(i: Int) {
        when (i) {
            9 -> {
                primary = Any()
                secondary = ArrayList<Any?>()
                extra = ArrayList<Any?>()
                closed = true
            }

            10 -> {
                primary = Intent("android.intent.action.VIEW")
                secondary = TabOptions(18)
                closed = true
            }

            else -> {
                primary = Any()
                secondary = ArrayDeque<Any?>()
                extra = AtomicReference<Any?>()
            }
        }
    }

    constructor(context: Context, name: String, options: Options, flag: Boolean) {
        primary = context
        secondary = name
        extra = options
        closed = flag
    }

    /**
     * Editor constructor: the two-element BooleanArray records which of the entry's file slots
     * getElement has handed out.
     */
    constructor(cache: DiskCache, entry: CacheEntry) {
        extra = cache
        primary = entry
        secondary = BooleanArray(2)
    }

    constructor()

    /**
     * Creates every candidate node that starts at position i and offers each to the slot at i plus
     * its length. In byte mode, if the priority encoder index is valid and that encoder accepts
     * the character, only that encoder is tried; otherwise every encoder is tried. For example,
     * priorityIndex 2 accepting the character limits the loop to index 2 alone, while
     * priorityIndex -1 tests all encoders.
     */
    fun expandEdges(
        version: QrVersion,
        nodes: Array<Array<Array<EncodingNode?>>>,
        i: Int,
        previous: EncodingNode?
    ) {
        val encoderSet = primary as EncoderSet
        var length = encoderSet.encoders.size
        val encoders = encoderSet.encoders
        var i2 = encoderSet.priorityIndex
        val text = secondary as String

        if (i2 >= 0 && encoders[i2].canEncode("" + text[i])) {
            length = i2 + 1
        } else {
            i2 = 0
        }

        for (i3 in i2 until length) {
            if (encoders[i3].canEncode("" + text[i])) {
                offerNode(nodes, i, EncodingNode(this, EncodingMode.BYTE, i, i3, 1, previous, version))
            }
        }

        // Kanji nodes always use charset index 0, whatever encoder the byte path chose.
        val kanji = EncodingMode.KANJI
        if (isEncodable(kanji, text[i])) {
            offerNode(nodes, i, EncodingNode(this, kanji, i, 0, 1, previous, version))
        }

        // Alphanumeric nodes take up to two characters and numeric nodes up to three. For "123A"
        // at index 0 the numeric count is 3, but at index 2 it is 1 because 'A' is not a digit.
        val length1 = text.length
        val alphanumeric = EncodingMode.ALPHANUMERIC
        if (isEncodable(alphanumeric, text[i])) {
            val i1 = i + 1
            val count = if (i1 < length1 && isEncodable(alphanumeric, text[i1])) 2 else 1
            offerNode(nodes, i, EncodingNode(this, alphanumeric, i, 0, count, previous, version))
        }

        val numeric = EncodingMode.NUMERIC
        if (isEncodable(numeric, text[i])) {
            val i1 = i + 1
            val count: Int
            if (i1 < length1 && isEncodable(numeric, text[i1])) {
                val i3 = i + 2
                count = if (i3 < length1 && isEncodable(numeric, text[i3])) 3 else 2
            } else {
                count = 1
            }
            offerNode(nodes, i, EncodingNode(this, numeric, i, 0, count, previous, version))
        }
    }

    /**
     * Dynamic programming: nodes[pos][charset][mode] keeps the cheapest node that ends at pos.
     * Each node covers at least one character, so offerNode only writes to later rows, and a row
     * is final by the time the sweep reaches it. The text must be non-empty, because the first
     * expansion reads text[0].
     */
    @Throws(MenuRepository::class)
    fun encode(
        version: QrVersion
    ): ApiClient {
        val text = secondary as String
        val length = text.length

        val encoderSet = primary as EncoderSet
        val encoderCount = encoderSet.encoders.size

        // The table has length + 1 rows so that nodes ending exactly at the end of the text have a
        // row, and each cell holds one slot per mode.
        val nodes = Array(
            length + 1
        ) { Array(encoderCount) { _ -> arrayOfNulls<EncodingNode>(4) } }

        expandEdges(
            version,
            nodes,
            0,
            null as EncodingNode?
        )

        // Row length is visited but not expanded; it only collects complete encodings for the
        // final selection.
        for (i in 1..length) {
            for (i1 in 0 until encoderSet.encoders.size) {
                for (i2 in 0 until 4) {
                    val node = nodes[i][i1][i2]

                    if (node != null && i < length) {
                        expandEdges(version, nodes, i, node)
                    }
                }
            }
        }

        var minimalNode: EncodingNode? = null

        for (i2 in 0 until encoderSet.encoders.size) {
            for (i3 in 0 until 4) {
                val node = nodes[length][i2][i3]

                // When totals are equal, the first node found in charset-then-mode order wins,
                // because only a strictly smaller total replaces it.
                if (node != null && (minimalNode == null || node.totalSize < minimalNode.totalSize)) {
                    minimalNode = node
                }
            }
        }

        if (minimalNode != null) {
            return ApiClient(
                this,
                version,
                minimalNode
            )
        } else {
            throw MenuRepository("Internal error: failed to encode \"$text\"")
        }
    }

    companion object {
        @JvmStatic
        fun offerNode(
            nodes: Array<Array<Array<EncodingNode?>>>,
            i: Int,
            node: EncodingNode
        ) {
            // The target row is i + node.length, so a node starting at 5 with length 3 competes in
            // row 8 under its charset index.
            val v = nodes[i + node.length][node.charsetIndex]
            var index = 0
            val mode = node.mode
            if (mode != null) {
                // Slot indexes are KANJI 0, ALPHANUMERIC 1, NUMERIC 2 and BYTE 3; a null mode
                // falls into slot 0. On equal totals the node already stored is kept.
                index = when (mode) {
                    EncodingMode.BYTE -> 3
                    EncodingMode.ALPHANUMERIC -> 1
                    EncodingMode.NUMERIC -> 2
                    EncodingMode.KANJI -> 0
                    else -> throw IllegalStateException("Illegal mode $mode")
                }
            }
            val existing: EncodingNode? = v[index]
            // Each slot keeps the node with the smallest total size.
            if (existing == null || existing.totalSize > node.totalSize) {
                v[index] = node
            }
        }

        @JvmStatic
        fun isEncodable(mode: EncodingMode, c1: Char) = when (mode) {
            EncodingMode.BYTE -> true
            // Only characters below '`' are looked up in the table, where -1 means not encodable,
            // so lowercase letters and anything above are rejected.
            EncodingMode.ALPHANUMERIC -> (if (c1 < '`') EncoderTables.alphanumericTable[c1.code] else -1) != -1
            EncodingMode.NUMERIC -> c1 in '0' .. '9'
            EncodingMode.KANJI -> EncoderTables.isKanji(c1.toString())
            else -> false
        }

        /**
         * The result always starts with the standard and wide landscape ratios, followed by each
         * new ratio in input order. A size's ratio is skipped when it is already in the list or
         * when AspectRatios.matches pairs the size with a ratio already collected.
         */
        @JvmStatic
        fun collectAspectRatios(
            arrayList: ArrayList<Size>
        ): ArrayList<Rational> {
            val rationalList = ArrayList<Rational>()

            rationalList.add(AspectRatios.standardLandscape)
            rationalList.add(AspectRatios.wideLandscape)

            arrayList.forEach { size ->
                val rational = Rational(size.width, size.height)
                var isDuplicate = false

                if (!rationalList.contains(rational)) {
                    rationalList.forEach {
                        if (AspectRatios.matches(size, it)) {
                            isDuplicate = true
                            return@forEach
                        }
                    }
                    if (!isDuplicate) {
                        rationalList.add(rational)
                    }
                }
            }

            return rationalList
        }

        @JvmStatic
        fun getAspectRatio(aspectRatio: Int, isLandscape: Boolean): Rational? {
            // 1 selects the wide ratio and 0 the standard one, oriented by isLandscape. -1 returns
            // null quietly, and any other value is logged before returning null.
            return when (aspectRatio) {
                1 -> {
                    if (isLandscape) AspectRatios.wideLandscape else AspectRatios.widePortrait
                }

                0 -> {
                    if (isLandscape) AspectRatios.standardLandscape else AspectRatios.standardPortrait
                }

                -1 -> {
                    null
                }

                else -> {
                    Logger.error(
                        "SupportedOutputSizesCollector",
                        "Undefined target aspect ratio: $aspectRatio"
                    )
                    null
                }
            }
        }

        @JvmStatic
        fun versionForSize(
            sizeClass: SizeClass
        ): QrVersion {
            // SMALL maps to version 9 and MEDIUM to 26; every other size class gets 40.
            return when (sizeClass) {
                SizeClass.SMALL -> QrVersion.forNumber(
                    9
                )

                SizeClass.MEDIUM -> QrVersion.forNumber(
                    26
                )

                else -> QrVersion.forNumber(
                    40
                )
            }
        }

        /**
         * Each size is added under every collected ratio it matches, so one size can appear in
         * several lists, and keys with no matches keep an empty list.
         */
        @JvmStatic
        fun groupSizesByRatio(
            arrayList: ArrayList<Size>
        ): HashMap<Rational?, ArrayList<Size>> {
            val collectedAspectRatios = collectAspectRatios(arrayList)
            val hashMap = HashMap<Rational?, ArrayList<Size>>()

            collectedAspectRatios.forEach {
                hashMap[it] = ArrayList()
            }

            for (size in arrayList) {
                hashMap.keys.forEach {
                    if (
                        AspectRatios.matches(
                            size, it
                        )
                    ) {
                        hashMap[it]?.add(size)
                    }
                }
            }

            return hashMap
        }

        /**
         * Walks backwards from the end and collects trailing sizes that fall short of the target
         * in width or height, stopping at the first one that covers both. Those are removed, the
         * rest is reversed, and with z they are appended again in their original order. For [A, B,
         * C] where only C is too small: C is removed, the list becomes [B, A], and z gives [B, A,
         * C]. removeAll also drops earlier equal duplicates of a removed size.
         */
        @JvmStatic
        fun filterSmallerSizes(
            mutableList: MutableList<Size>,
            size: Size,
            z: Boolean
        ) {
            val listToRemove = ArrayList<Size>()
            for (i in mutableList.size - 1 downTo 0) {
                val currentSize = mutableList[i]
                if (currentSize.width >= size.width && currentSize.height >= size.height) {
                    break
                }
                listToRemove.add(0, currentSize)
            }
            mutableList.removeAll(listToRemove)
            Collections.reverse(mutableList)

            if (z) {
                mutableList.addAll(listToRemove)
            }
        }

        /**
         * Walks forwards and collects leading sizes that exceed the target in either dimension,
         * stopping at the first that fits within it. Because each is inserted at index 0, they are
         * re-appended in reverse. For [X, Y, Z] where X and Y are too large: the result is [Z],
         * and z gives [Z, Y, X].
         */
        @JvmStatic
        fun filterLargerSizes(
            mutableList: MutableList<Size>,
            size: Size,
            z: Boolean
        ) {
            val listToRemoveFromOutput = ArrayList<Size>()
            for (i in 0 until mutableList.size) {
                val currentSize = mutableList[i]
                if (currentSize.width <= size.width && currentSize.height <= size.height) {
                    break
                }
                listToRemoveFromOutput.add(0, currentSize)
            }
            mutableList.removeAll(listToRemoveFromOutput)

            if (z) {
                mutableList.addAll(listToRemoveFromOutput)
            }
        }
    }

    fun buildCustomTabIntent(): TextFieldValue {
        val intent = primary as Intent
        // A null session binder is added only when no session extra exists, so a session set
        // earlier is kept.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }

        intent.putExtra(
            "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
            closed
        )

        val extras = Bundle()
        intent.putExtras(extras)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

        // The Accept-Language header is added only when a language string exists and the headers
        // bundle lacks that key, so a caller-supplied value wins.
        val acceptLanguage = LanguageTags.acceptLanguage()
        if (!TextUtils.isEmpty(acceptLanguage)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", acceptLanguage)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }

        // On API 34 and above the ActivityOptions are created once, kept in extra and updated on
        // every call. Below 34 the bundle stays null unless extra was set some other way.
        if (Build.VERSION.SDK_INT >= 34) {
            if (extra == null) {
                extra = ActivityOptionsFactory.create()
            }
            ActivityOptionsUpdater.update(extra as ActivityOptions, false)
        }

        val bundleFromOptions = (extra as ActivityOptions?)?.toBundle()

        return TextFieldValue(intent, 20, bundleFromOptions)
    }

    fun getLocation(): String {
        return (primary as StartElementEvent).name.toString()
    }

    fun getSupportedOutputSizes(
        config: m0_2
    ): ArrayList<Size> {
        var inputFormat = config.inputFormat

        // Sizes configured for the input format take precedence; otherwise the list that primary
        // returns for inputFormat is used.
        val outputConfig: W_2 = config as J_2
        val option = J_2.D
        val list = outputConfig.l(
            option, null
        ) as List<Pair<Int, Array<Size>>>?

        // Custom sizes configured for this input format, if any.
        val customSizes: List<Size>? = list?.find {
            it.first == inputFormat
        }?.second?.asList()

        val candidates = customSizes
            ?: (primary as r_2).j(inputFormat) as List<Size>

        val sizes = ArrayList(candidates)
        // The list is sorted as a copy, and an empty result is only logged, so callers must handle
        // an empty list.
        Collections.sort(
            sizes, SizeComparator(true)
        )

         if (sizes.isEmpty()) {
             Logger.warn(
                 "SupportedOutputSizesCollector",
                 "The retrieved supported " +
                         "resolutions from camera info internal is empty. Format is $inputFormat."
             )
         }

        return sizes
    }

    /**
     * Runs its body once: the stored flag is read into secondary, and only when neither
     * preferences nor manifest set it is an AutoInitHandler subscribed to the EventBus in primary.
     */
    @Synchronized
    fun ensureInitialized() {
        if (closed) {
            return
        }
        this.secondary = readAutoInitFlag()
        if (this.secondary == null) {
            val handler = AutoInitHandler()
            (primary as EventBus).subscribe(handler)
        }
        closed = true
    }

    /**
     * An explicit flag wins; otherwise the answer comes from the app's data-collection settings,
     * read under that object's lock.
     */
    @get:Synchronized
    val isAutoInitEnabled: Boolean
        get() {
            ensureInitialized()
            val autoInitEnabled = secondary as Boolean?
            autoInitEnabled?.let {
                return it
            }
            val firebaseApp = (extra as FirebaseMessaging).a
            firebaseApp.ensureActive()
            val settings = firebaseApp.dataCollection.get() as DataCollectionSettings
            synchronized(settings) {
                return settings.enabled
            }
        }

    /**
     * The previous child reader is drained first so the shared buffer moves past its whole
     * subtree. Then events are skipped up to the next start tag, a reader is built for it and
     * stored as the new child. It returns null once this reader is finished or the source is
     * exhausted.
     */
    fun skipToNextStartTag(): Coordinator? {
        val child = extra as Coordinator?
        child?.drain()

        var event = pollEvent()
        while (event != null && event !is StartElementEvent) {
            event = pollEvent()
        }

        val start = event as? StartElementEvent
        val reader = if (start != null) {
            ElementReaders.readerFor(start, secondary as ApiClient)
        } else {
            null
        }
        extra = reader
        return reader
    }

    /**
     * The stored preference takes priority over manifest meta-data. It returns null when neither
     * holds the key or when the package cannot be found.
     */
    fun readAutoInitFlag(): Boolean? {
        val firebaseApp = (extra as FirebaseMessaging).a
        firebaseApp.ensureActive()
        val firebaseApp1 = firebaseApp.context
        val sharedPreferences =
            firebaseApp1.getSharedPreferences(
                "com.google.firebase.messaging", 0
            )

        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean(
                "auto_init", false
            )
        }

        try {
            val applicationInfo = firebaseApp1.packageManager?.getApplicationInfo(
                firebaseApp1.packageName,
                PackageManager.GET_META_DATA
            )

            if (applicationInfo?.metaData?.containsKey(
                    "firebase_messaging_auto_init_enabled"
                ) == true
            ) {
                return applicationInfo.metaData.getBoolean(
                    "firebase_messaging_auto_init_enabled"
                )
            }
        } catch (unused: PackageManager.NameNotFoundException) {
            return null
        }

        return null
    }

    /**
     * Ends when pollEvent returns null, meaning this reader has reached its end tag or the source
     * has ended.
     */
    fun drain() {
        while (pollEvent() != null) {
        }
    }

    /**
     * Returns null from then on once closed is set. A reader whose primary is null never matches
     * an end tag, so it only stops when the buffer is empty at the end of the source.
     */
    fun pollEvent(): XmlEvent? {
        if (closed) {
            return null
        }
        val client = secondary as ApiClient
        val buffer = client.buffer as DequeList<XmlEvent>
        // Keep one event buffered unless the source has reached its end.
        while (true) {
            if (1 <= buffer.size) {
                break
            }
            val source = client.source as FormFieldScope
            if (source.state == ReaderStates.END) {
                break
            }
            // readEvent must not return null before the END state, or the !! throws.
            buffer.addLast(source.readEvent()!!)
        }
        val event = if (buffer.size > 0) buffer[0] else null
        if (event != null) {
            val start = this.primary as StartElementEvent?
            if (start != null && event is EndElementEvent) {
                // The end tag matching the start tag finishes this reader.
                if (event.depth == start.depth && event.name == start.name) {
                    client.pollRequest()
                    closed = true
                    return null
                }
            }
        }
        return client.pollRequest()
    }

    /**
     * Text always goes to the innermost open frame, and text outside any tag is rejected.
     */
    fun appendText(text: String) {
        val stack = extra as DequeList<TagFrame>
        if (stack.isEmpty()) {
            throw FormatException("Attempted to serialize text or attribute without containing tag", 0)
        }
        stack.last().children.add(TextNode(text))
    }

    fun endTag(tag: TagName) {
        val stack = extra as DequeList<TagFrame>

        // The frame is popped before its tag is checked, so after a mismatch exception it is
        // already gone from the stack.
        val frame =
            if (stack.isEmpty()) null else stack.removeLast()

        if (frame == null) {
            throw FormatException("Unexpected end of tag while no tags are open", 0)
        }

        val c1 = frame.tag

        if (c1 != tag) {
            throw FormatException("Tried to end tag " + tag + " but expected end of " + c1 + " tag", 0)
        }

        if (stack.isEmpty()) {
            // Closing the outermost tag writes it out.
            frame.appendTo(primary as StringBuilder)
        }
    }

    /**
     * Serial queue: closed marks a task as in flight, and new tasks wait in the deque. Otherwise
     * the flag is set under the lock and the task is started outside it.
     */
    fun execute(
        runnable: Runnable, executor: Executor
    ) {
        synchronized(primary!!) {
            if (closed) {
                (secondary as ArrayDeque<ExecutorTask>).add(
                    ExecutorTask(
                        runnable, executor
                    )
                )
                return
            }
            closed = true
        }
        executeNow(runnable, executor)
    }

    /**
     * Takes the next queued task, or clears closed when none remain so that the next execute
     * starts its task directly.
     */
    fun runNext() {
        val task: ExecutorTask
        synchronized(primary!!) {
            val deque = secondary as ArrayDeque<ExecutorTask>
            if (deque.isEmpty()) {
                closed = false
                return
            }
            task = deque.remove()
        }
        executeNow(
            task.runnable,
            task.executor
        )
    }

    fun executeNow(
        runnable: Runnable,
        executor: Executor
    ) {
        val taskRunnable = TaskRunnable(
            this,
            11,
            runnable
        )
        try {
            // A rejected task is dropped and the queue moves on, so a task queued after it is not
            // stuck behind it.
            executor.execute(taskRunnable)
        } catch (e: RejectedExecutionException) {
            // The task will never run; move on to the next queued one.
            runNext()
        }
    }

    /**
     * Calling it twice throws. The edit is completed only if this editor is still the entry's
     * current editor, but the editor is marked closed in either case.
     */
    fun closeEditor(z: Boolean) {
        val cache = extra as DiskCache
        synchronized(cache) {
            check(!closed) { "editor is closed" }

            if ((primary as CacheEntry).currentEditor == this) {
                DiskCache.completeEdit(
                    cache, this, z
                )
            }
            closed = true
        }
    }

    /**
     * Index i must be 0 or 1 to fit the BooleanArray. The slot is marked as written, and a missing
     * dirty file is created empty by opening and quietly closing a sink, so the returned path
     * exists.
     */
    fun getElement(i: Int): FilePath {
        val cache = extra as DiskCache
        synchronized(cache) {
            check(!closed) { "editor is closed" }
            (secondary as BooleanArray)[i] = true
            val file = (primary as CacheEntry).dirtyFiles[i]
            val previousSnapshot = cache.fileSystem

            if (!previousSnapshot.exists(
                    file as FilePath
                )
            ) {
                Closeables.closeQuietly(
                    previousSnapshot.sink(
                        file
                    )
                )
            }
            return file
        }
    }
}
