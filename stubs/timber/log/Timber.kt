// Stand-in for Jake Wharton's Timber (an Android AAR that no registry here serves as a jar):
// the calls the app makes, written to android.util.Log under the tag "Timber".
package timber.log

import android.util.Log

/**
 * Always logs here, while real Timber drops calls until a tree is planted.
 */
object Timber {
    private const val TAG = "Timber"

    @JvmStatic fun e(t: Throwable?, message: String? = null, vararg args: Any?) { Log.e(TAG, format(message, args), t) }
    @JvmStatic fun e(t: Throwable?) { Log.e(TAG, null, t) }
    @JvmStatic fun e(message: String, vararg args: Any?) { Log.e(TAG, format(message, args)) }
    @JvmStatic fun w(t: Throwable?) { Log.w(TAG, t) }
    @JvmStatic fun w(message: String, vararg args: Any?) { Log.w(TAG, format(message, args)) }
    @JvmStatic fun d(message: String, vararg args: Any?) { Log.d(TAG, format(message, args)) }
    @JvmStatic fun i(message: String, vararg args: Any?) { Log.i(TAG, format(message, args)) }

    private fun format(message: String?, args: Array<out Any?>): String =
        if (message == null || args.isEmpty()) message.orEmpty() else message.format(*args)
}
