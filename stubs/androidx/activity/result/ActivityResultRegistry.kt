// Stand-in for androidx.activity.result.ActivityResultRegistry (an Android AAR not served here): keys
// to request codes to callbacks; the owner's onLaunch starts the request, and dispatchResult hands the
// answer to the callback through the contract's parseResult.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class ActivityResultRegistry {
    private class Entry<O>(val contract: ActivityResultContract<*, O>, val callback: ActivityResultCallback<O>)

    private val codes = HashMap<String, Int>()
    private val entries = HashMap<Int, Entry<*>>()

    abstract fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I)

    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        val requestCode = codes.getOrPut(key) { 0x10000 + codes.size }
        entries[requestCode] = Entry(contract, callback)
        return object : ActivityResultLauncher<I>() {
            // Still launches after unregister; androidx throws IllegalStateException.
            override fun launch(input: I) = onLaunch(requestCode, contract, input)

            override fun unregister() {
                codes.remove(key)
                entries.remove(requestCode)
            }
        }
    }

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val entry = entries[requestCode] ?: return false
        return dispatchResult(requestCode, entry.contract.parseResult(resultCode, data))
    }

    fun <O> dispatchResult(requestCode: Int, result: O): Boolean {
        val entry = entries[requestCode] ?: return false
        @Suppress("UNCHECKED_CAST")
        (entry as Entry<O>).callback.onActivityResult(result)
        return true
    }
}
