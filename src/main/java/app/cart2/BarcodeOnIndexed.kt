package app.cart2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the barcode index (barcode → product id) for the view model's two index
 * loads (BridgeFunction2 branches 2 and 4, [kind] 0 and 1): each index the load gives, the cached
 * one first and then the fetched one, goes to [onIndexed].
 */
class BarcodeOnIndexed(
    private val kind: Int,
    private val onIndexed: Function1<*, *>,
) : FlowCollector<Map<String, String>> {
    /**
     * The cast is unchecked. A lambda taking something other than a Map<String, String> fails when
     * it is called, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Map<String, String>) {
        (onIndexed as (Map<String, String>) -> Unit)(value)
    }
}
