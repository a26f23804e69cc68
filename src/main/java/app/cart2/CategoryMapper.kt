/*
 * Adapts a value for one of several callbacks, chosen by kind. Kinds 0 and 1 flatten active
 * services into list items and return Unit. Kinds 2 to 7 unpack a 64-bit value, pass one half to
 * the callback and repack its result. Kinds 8 and 9 pass a Long. Kind 10 and higher read or update
 * the shared ClientState under its lock.
 */
package app.cart2

import app.cart.PricedItem
import app.menu.CategorySummary
import app.salon.ServiceItem

internal class CategoryMapper(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * The no-argument form uses kind 9, so frame values are scaled down before reaching
     * onFrameMillis.
     */
    constructor() : this(9, FrameCallbacks.onFrameMillis)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val categories = value as List<CategorySummary>
                // Only services with status "active" are kept, and their null prices pass through
                // unchanged.
                callback.invoke(categories.flatMap { category ->
                    category.services
                        .filter { it.status == "active" }
                        .map { ServiceItem(id = it.id, title = it.title, price = it.price) }
                })
                Unit
            }
            1 -> {
                val categories = value as List<CategorySummary>
                callback.invoke(categories.flatMap { category ->
                    category.services
                        .filter { it.status == "active" }
                        .map { PricedItem(id = it.id, title = it.title, price = it.price ?: 0.0) }
                })
                Unit
            }
            // The packed value holds one int in the high 32 bits and one in the low 32 bits.
            2, 4 -> {
                val start = (value as ULongValue).packed
                val high = (start shr 32).toInt()
                // For example, packed 0x0000_0003_0000_0007 gives high 3 and low 7, and the
                // callback's result replaces the high half.
                val low = (start and 0xFFFF_FFFFL).toInt()
                val result = (callback.invoke(high) as Number).toInt()
                ULongValue(UIntMath2.pack(result, low))
            }
            3, 5 -> {
                val start = (value as ULongValue).packed
                val high = (start shr 32).toInt()
                val low = (start and 0xFFFF_FFFFL).toInt()
                // Only the low half goes to the callback, and its result replaces the low half
                // while high is kept.
                val result = (callback.invoke(low) as Number).toInt()
                ULongValue(UIntMath2.pack(high, result))
            }
            6, 7 -> {
                val start = (value as ULongValue).packed
                val low = (start and 0xFFFF_FFFFL).toInt()
                val result = (callback.invoke(low) as Number).toInt()
                // The high half is dropped and 0 is packed in its place.
                UIntValue(UIntMath.pack(0, result))
            }
            8 -> {
                val millis = (value as Number).toLong()
                callback.invoke(millis)
            }
            9 -> {
                // The value is divided by 1,000,000, so 16,000,000 becomes 16 before it is passed
                // on.
                val millis = (value as Number).toLong() / 1_000_000L
                callback.invoke(millis)
            }
            10 -> {
                val operation = value as RequestRecord
                // Post-increment under the lock gives each ClientCallback a distinct id, the
                // counter's value before it was raised.
                val id = synchronized(ClientState.lock) { ClientState.counter++ }
                ClientCallback(id, operation, callback)
            }
            else -> {
                val operation = value as RequestRecord
                val result = callback.invoke(operation) as ClientResult
                synchronized(ClientState.lock) {
                    // The returned record id is added to the shared state under the same lock that
                    // guards the counter.
                    ClientState.state = ClientState.state.add(result.recordId())
                }
                result
            }
        }
    }
}
