package app.voice

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.tagged.TaggedWrapper
import timber.log.Timber

/**
 * Reports a voice command that the app has no action for: logged as an error and shown as a short
 * toast (posted to the main thread, since VoiceController calls this from a coroutine).
 */
fun toastOnDeveloperError(message: String, context: TaggedWrapper) {
    Timber.e(message)
    // Toast needs a thread with a Looper, so the toast is posted to the main looper and any thread
    // can report.
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
