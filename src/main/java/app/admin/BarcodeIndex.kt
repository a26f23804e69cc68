package app.admin

import app.menu.BarcodeIndexLoader
import app.menu.MenuRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

// The menu repository's barcode index under the names BridgeFunction2 calls.

/** Loads the barcode index ([BarcodeIndexLoader]) and hands each result (cached, then fetched) to [onIndexed]. */
@Suppress("UNCHECKED_CAST")
suspend fun MenuRepository.indexByBarcode(onIndexed: Function1<*, *>) {
    // The cast is unchecked, so [onIndexed] must take a string-to-string map.
    BarcodeIndexLoader(this, onIndexed as (Map<String, String>) -> Unit).load()
}

/** The barcode index as a flow of its results (cached, then fetched), collected by [collector]. */
suspend fun MenuRepository.collect(collector: FlowCollector<Map<String, String>>) {
    // trySend doesn't suspend, so the loader's callback stays plain; a result that can't be sent
    // is dropped.
    channelFlow { BarcodeIndexLoader(this@collect) { trySend(it) }.load() }.collect(collector)
}
