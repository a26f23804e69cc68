package app.client

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * The app's one server-clock offset: what to add to the local clock to get the time of the AWS
 * services, learnt from their `Date` headers and from S3's `ServerTime` on a skew error.
 */
object ClockSync {
    /**
     * Server time minus local time, in milliseconds; 0 until a server time differs by a second or
     * more.
     */
    @Volatile
    var offset: Long = 0L
        private set

    /**
     * Takes the offset from an HTTP `Date` header (RFC 1123, whole seconds). A missing or
     * unparsable header leaves the offset as it is.
     */
    fun updateFromDateHeader(date: String?) {
        val serverMillis = date?.let {
            runCatching {
                // A new formatter on each call, since SimpleDateFormat keeps state; Locale.US is
                // needed to parse English day and month names.
                SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }.parse(it.trim())?.time
            }.getOrNull()
        } ?: return
        applyServerTime(serverMillis)
    }

    /**
     * Sets the offset from a server time in epoch milliseconds. A difference under one second is
     * within the header's resolution and counts as none.
     */
    fun applyServerTime(serverMillis: Long) {
        val skew = serverMillis - System.currentTimeMillis()
        // E.g. a skew of 800 ms gives 0, while a skew of -3,200 ms is kept as is.
        offset = if (abs(skew) < 1_000L) 0L else skew
    }
}
