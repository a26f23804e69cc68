package app.cart2

import app.menu.CategorySummary
import app.menu.DishSummary

// Names CategoryMapper (a class of merged small lambdas) reads in this package.

/** A category's services (the salon's view of a menu category): its items, as SalonSchedule reads them. */
internal val CategorySummary.services: List<DishSummary> get() = items

/** A service's title: the item's name. */
internal val DishSummary.title: String get() = name

/** Two ints packed in one long (high and low 32 bits), as an IntOffset/IntSize holds them. */
@JvmInline
value class ULongValue(val packed: Long)

/** The same packing in a second value class (kinds 6 and 7 of CategoryMapper build it). */
@JvmInline
value class UIntValue(val packed: Long)

/** Packs [high] into the high and [low] into the low 32 bits. */
internal object UIntMath {
    /**
     * The mask keeps the sign bits of low out of the high half. pack(1, -1) gives 0x1_FFFF_FFFF;
     * without the mask it would give -1.
     */
    fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFF_FFFFL)
}

/** [UIntMath]'s packing under the second name CategoryMapper uses. */
internal val UIntMath2 = UIntMath

/** The frame callback CategoryMapper() wraps by default (withFrameMillis { it }): hands the frame time on. */
internal object FrameCallbacks {
    /**
     * Returns its argument unchanged, so the wrapped call yields the frame time itself.
     */
    val onFrameMillis: (Any?) -> Any? = { it }
}

/**
 * A request of the client that CategoryMapper kinds 10 and 11 register: shape only, nothing in the
 * app builds one.
 */
class RequestRecord

/** A registered request: its [id], the request and the callback that answers it (shape only). */
class ClientCallback(val id: Int, val operation: RequestRecord, val callback: (Any?) -> Any?)

/** An answer to a request (shape only): [recordId] names the request it answers. */
interface ClientResult {
    fun recordId(): Any?
}

/** The ids of the answered requests, a persistent set: [add] gives a new set. */
class RecordIds(val ids: Set<Any?> = emptySet()) {
    /**
     * The receiver is never changed, so a holder must keep the returned set. Adding an id already
     * present gives an equal set.
     */
    fun add(id: Any?): RecordIds = RecordIds(ids + id)
}

/** The request registry: the id counter and the answered ids, both guarded by [lock]. */
internal object ClientState {
    /**
     * Read and write counter and state only inside synchronized(lock). The fields are plain vars,
     * with nothing else guarding them.
     */
    val lock = Any()
    var counter = 0
    var state = RecordIds()
}

/** A salon service as CategoryMapper builds it, naming the name [title]. */
@Suppress("FunctionName")
internal fun ServiceItem(id: String, title: String, price: Double?) = app.salon.ServiceItem(id = id, name = title, price = price)
