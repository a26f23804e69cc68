// Stand-in for androidx.activity.result.contract.ActivityResultContract (an Android AAR not served here).
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}
