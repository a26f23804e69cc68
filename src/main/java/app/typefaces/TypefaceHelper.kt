/*
 * Gathers several unrelated callbacks behind one open class: typeface creation, HTTP metadata
 * deserialization, module version selection, client building, and many one-line pass-throughs,
 * defaults or no-ops. The companion holds the stateful part, a linked list of pending timeouts
 * rooted at TimeoutNode.head. scheduleTimeout inserts nodes into that list in order of time
 * remaining, and awaitTimeout removes them from the front once they are due. The companion also
 * packs minimum and maximum width and height bounds into a single Long. Both createDefault and
 * createNamed go through createAndroidTypeface, so they share its fallback to the default
 * typeface.
 */
package app.typefaces

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import callbacks.ValueListener
import client.Client
import client.ClientConfig
import client.ClientConfigBuilder
import components.ComponentFactory
import components.ComponentKey
import container.ComponentLookup
import decoding.DecodeListener
import decoding.DecodeRequest
import decoding.DecodeResult
import defaults.DefaultValue
import deserializers.ResponseDeserializer
import factories.ClientFactory
import http.HttpResult
import httputil.BodyReader
import httputil.StatusCodes
import instances.ConstructedValue
import instances.InstanceFactory
import layout.ConstraintBits
import mapping.Mapper
import metadata.MetadataException
import modules.ModuleVersions
import modules.SelectionResult
import modules.VersionPolicy
import modules.WatchdogThread
import providers.ValueProvider
import query.QueryPartFormatter
import styles.TypefaceStyles
import text.FontStyles
import text.NamedFamily
import text.TypefaceFactory
import text.Weight
import timeout.TimeoutNode
import versions.LibraryVersion
import versions.VersionRegistry
import java.util.concurrent.TimeUnit

/**
 * Holds no fields of its own, so every instance behaves the same. It also serves as a
 * CoroutineContext.Key for elements of any type.
 */
open class TypefaceHelper :
    ClientFactory,
    ComponentFactory,
    Mapper,
    ResponseDeserializer,
    VersionPolicy,
    ValueListener,
    TypefaceFactory,
    DecodeListener,
    InstanceFactory,
    ValueProvider, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {

    companion object {
        /** Joins the parameters with "&", prefixed by "?" when forced or when there is anything to join. */
        @JvmStatic
        fun formatQueryString(parameters: Sequence<Any?>, alwaysPrefix: Boolean): String {
            // Example: an empty sequence gives "" when alwaysPrefix is false and "?" when it is
            // true. Items a and b give "?a&b", with each item formatted by QueryPartFormatter.
            val prefix: String
            if (!alwaysPrefix) {
                if (!parameters.iterator().hasNext()) {
                    prefix = ""
                } else {
                    prefix = "?"
                }
            } else {
                prefix = "?"
            }
            return parameters.joinToString("&", prefix, transform = QueryPartFormatter())
        }

        /** Inserts the node into the list of pending timeouts, ordered by time remaining. */
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            // The head is a sentinel node with no timeout of its own. It is created lazily, and
            // the watchdog thread is started in the same step, so both happen only on the first
            // call.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins. A timeout of 5_000 ns with
            // a deadline 3_000 ns away gives timeoutAt = now + 3_000.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                // Having neither a timeout nor a deadline is treated as an assertion failure.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Nodes are compared by time remaining relative to now rather than by raw timeoutAt
            // values. This keeps the order correct even if System.nanoTime wraps around.
            val remainingNanos = node.timeoutAt - now
            var prev = TimeoutNode.head!!
            var next: TimeoutNode?
            while (true) {
                next = prev.next
                // The strict less-than places a new node after existing nodes with the same
                // remaining time, so ties keep insertion order.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only a new earliest node shortens the wait in awaitTimeout, so the condition is
            // signalled only in that case.
            if (prev === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        /**
         * Removes and returns the node at the head of the list once it has timed out.
         * Returns the head itself when the list stayed empty for the idle period, null otherwise.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            val head = TimeoutNode.head!!
            val node = head.next
            // Empty list: wait up to the idle period. Returning the head itself means the list
            // stayed empty for the whole period. Returning null means a node arrived or the wait
            // ended early, and the caller should check again.
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val currentHead = TimeoutNode.head!!
                return if (currentHead.next == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) TimeoutNode.head else null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // The earliest node is not due yet, so sleep until it is and then return null. The
            // caller must re-check, because an earlier node may have been inserted during the
            // wait.
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the due node from the front of the list and marks it with state 2 before
            // returning it.
            val currentHead = TimeoutNode.head!!
            currentHead.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        /**
         * Picks the first bit width of 13, 15, 16 or 18 whose limit exceeds size. For example,
         * 10_000 is not below 8191 but is below 32767, so it gets 15 bits. A size of 262143 or
         * more is rejected.
         */
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            val bits: Int
            if (size < 8191) {
                bits = 13
            } else if (size < 32767) {
                bits = 15
            } else if (size < 65535) {
                bits = 16
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
                }
                bits = 18
            }
            return bits
        }

        @JvmStatic
        fun createAndroidTypeface(familyName: String?, weight: Weight, style: Int): Typeface {
            // Plain style, normal weight and no family name together return the shared
            // Typeface.DEFAULT without computing a style.
            if (FontStyles.isEqual(style, 0) && weight == Weight.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val androidStyle = TypefaceStyles.styleOf(weight, style)
            // A null or empty family name falls back to the default family with the computed
            // style.
            return if (familyName != null && familyName.length != 0) Typeface.create(familyName, androidStyle) else Typeface.defaultFromStyle(androidStyle)
        }

        /** Packs the four bounds into one long; the low two bits tell how the bits are split between width and height. */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum (Int.MAX_VALUE) is stored as 0, so the field size is taken from
            // the minimum instead.
            val heightBound: Int
            if (maxHeight == Int.MAX_VALUE) {
                heightBound = minHeight
            } else {
                heightBound = maxHeight
            }
            val heightBits = bitsForSize(heightBound)
            val widthBound: Int
            if (maxWidth == Int.MAX_VALUE) {
                widthBound = minWidth
            } else {
                widthBound = maxWidth
            }
            val widthBits = bitsForSize(widthBound)
            // Each min/max pair has 31 bits to split between width and height. Width 18 plus
            // height 15 is 33 and is rejected, while 18 plus 13 fits.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $widthBound and height of $heightBound in Constraints")
            }
            // The low two bits record the width field size: 13 maps to 3, 18 to 1, 15 to 2 and 16
            // to 0.
            val focus: Long
            if (widthBits != 13) {
                if (widthBits != 18) {
                    if (widthBits != 15) {
                        if (widthBits != 16) {
                            throw IllegalStateException("Should only have the provided constants.")
                        }
                        focus = 0L
                    } else {
                        focus = 2L
                    }
                } else {
                    focus = 1L
                }
            } else {
                focus = 3L
            }
            // Maximums are stored plus one so that 0 can mean unbounded. For example, maxWidth 100
            // is stored as 101.
            val encodedMaxWidth = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val encodedMaxHeight = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            // The focus selects where the height fields start. maxWidth sits 31 bits above
            // minWidth (bit 33 versus bit 2), and maxHeight sits 31 bits above minHeight in the
            // same way.
            val heightOffset = ConstraintBits.heightOffsets[focus.toInt()]
            return (encodedMaxWidth.toLong() shl 33) or (focus or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl heightOffset) or (encodedMaxHeight.toLong() shl heightOffset + 31)
        }

        @JvmStatic
        fun fixedConstraints(width: Int, height: Int): Long {
            // Negative sizes are rejected before packing. Setting min equal to max in both
            // dimensions admits exactly one size.
            if (width < 0 || height < 0) {
                val message = "width($width) and height($height) must be >= 0"
                throw IllegalArgumentException(message.toString())
            }
            return createConstraints(width, width, height, height)
        }

        @JvmStatic
        fun fixedHeightConstraints(height: Int): Long {
            if (height < 0) {
                val message = "height($height) must be >= 0"
                throw IllegalArgumentException(message.toString())
            }
            // Width is left unbounded starting from 0, and only height is fixed.
            return createConstraints(0, Int.MAX_VALUE, height, height)
        }

        @JvmStatic
        fun fixedWidthConstraints(width: Int): Long {
            if (width < 0) {
                val message = "width($width) must be >= 0"
                throw IllegalArgumentException(message.toString())
            }
            return createConstraints(width, width, 0, Int.MAX_VALUE)
        }
    }

    /** Prefers the remote version when there is one, else the local one. */
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): SelectionResult {
        // A remote version is stored with selection 1, and localVersion is then never queried.
        // Otherwise a nonzero local version gets selection -1. If both versions are 0, selection
        // keeps its initial value.
        val result = SelectionResult()
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            result.localVersion = versions.getLocalVersion(context, moduleId)
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }
        return result
    }

    /**
     * Identity mapping: returns its argument unchanged, including null.
     */
    override fun apply(value: Any?): Any? {
        return value
    }

    override fun createDefault(weight: Weight, style: Int): Typeface {
        return createAndroidTypeface(null, weight, style)
    }

    /**
     * Ignores every decoded bitmap and its hints.
     */
    override fun onDecoded(request: DecodeRequest, bitmap: Bitmap, hints: Map<*, *>, index: Int) {}

    override fun onValue(value: Int) {}

    /**
     * The block configures a fresh builder before it is turned into a ClientConfig, so every
     * setting must be made inside the block.
     */
    override fun createClient(block: (ClientConfigBuilder) -> Unit): Any {
        val builder = ClientConfigBuilder()
        block(builder)
        val config = ClientConfig(builder)
        return Client(config)
    }

    /**
     * Returns null for every request.
     */
    override fun resultFor(request: DecodeRequest): DecodeResult? {
        return null
    }

    override suspend fun deserialize(result: HttpResult): Any {
        val call = result.call
        // A non-success status becomes a MetadataException carrying the status code and
        // description.
        if (!StatusCodes.isSuccess(call.status)) {
            val status = call.status
            throw MetadataException(status.code, "error retrieving instance metadata: " + status.description)
        }
        val bytes = BodyReader.readBytes(call.body)
        // A body that reads as null is reported as a missing payload, using the same status code.
        if (bytes == null) {
            throw MetadataException(call.status.code, "no metadata payload")
        }
        // decodeToString reads the bytes as UTF-8.
        return bytes.decodeToString()
    }

    /**
     * Every call returns the same DefaultValue.INSTANCE.
     */
    override fun get(): Any {
        return DefaultValue.INSTANCE
    }

    /** Tries a weight-suffixed family name ("-thin", "-light", "-medium", "-black") before the plain family name. */
    override fun createNamed(family: NamedFamily, weight: Weight, style: Int): Typeface {
        var name = family.name
        val weightClass = weight.value / 100
        // The weight is grouped by hundreds. Classes 0–1 get "-thin", 2–3 get "-light", 5 gets
        // "-medium" and 8–10 get "-black". Class 4, classes 6–7, anything from 11 up and negative
        // classes keep the bare name. For example, weight 300 tries "family-light", while weight
        // 700 tries "family".
        if (weightClass >= 0 && weightClass < 2) {
            name = "$name-thin"
        } else if (2 <= weightClass && weightClass < 4) {
            name = "$name-light"
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                name = "$name-medium"
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                name = "$name-black"
            }
        }
        val length = name.length
        var typeface: Typeface? = null
        if (length != 0) {
            val candidate = createAndroidTypeface(name, weight, style)
            // The candidate is kept only if it differs from both the default-family typeface and
            // the no-family typeface with the same style. Otherwise the plain family name is used
            // instead.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(weight, style))
                && candidate != createAndroidTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        return typeface ?: createAndroidTypeface(family.name, weight, style)
    }

    override fun create(container: ComponentLookup): Any {
        // Builds a VersionRegistry from the set of LibraryVersion components registered in the
        // container.
        val set = container.setOf(ComponentKey.of(LibraryVersion::class.java))
        return VersionRegistry(set)
    }

    override fun construct(): Any {
        // Each call returns a new ConstructedValue.
        return ConstructedValue()
    }
}
