/*
 * Gathers unrelated helpers behind one class whose constructor value `kind` picks the branch taken
 * by `e`, `get` and `l`. The companion object turns timestamp text, either epoch seconds with an
 * optional fraction or exponent or calendar text, into `i5.d_2` values by chaining parsers. Each
 * parser call takes a start position and returns an `i5.h_2` whose `a` is the next position and
 * whose `b` is the parsed value, so every step starts where the previous one stopped. The
 * remaining overrides return fixed values, log profile-install results or build objects from a
 * container.
 */
package app.profile

import android.content.Context
import android.graphics.Path
import android.util.Log
import androidx.camera.core.impl.j0_2
import ba.y_2
import app.orders.ui.S3
import i5.t_2
import i5.u_2
import i5.v_2
import i5.w_2
import i5.x_2
import i5.z_2
import java.io.File
import java.io.Serializable
import java.time.Instant
import java.util.concurrent.Executors

class ProfileInstallerHelper(
    @JvmField val kind: Int,
) : V7.e_2, F2.c_2, j5.g_2, androidx.camera.core.impl.n_2, n.o_2, V8.a_2, t5.e_2, u8.m_2, x2.d_2 {

    /**
     * Fixes `kind` to 22, so none of the `kind`-specific branches in `e`, `get` or `l` apply to
     * instances built this way.
     */
    constructor(container: q8.c_2) : this(22) {
        val dependency = container.i(y.f_2::class.java) as y.f_2
    }

    companion object {
        @JvmStatic
        fun fromEpochSeconds(nanos: Int, seconds: Long): i5.d_2 {
            val instant = Instant.ofEpochSecond(seconds, nanos.toLong())
            return i5.d_2(instant)
        }

        @JvmStatic
        fun parseTimestamp(ts: String): i5.d_2 {
            var text = ts

            // When the text matches, groups 1, 2 and 5 are read as sign, mantissa and exponent,
            // and the mantissa is reduced to its bare digits plus the index where its point stood.
            val match = z_2.a.b(text)
            if (match != null) {
                val sign = match.u().get(1) as String
                val mantissa = match.u().get(2) as String
                val exponent = match.u().get(5) as String
                val builder = StringBuilder(sign)
                val split: Pair<String, Int>
                if (mantissa.contains('.')) {
                    val dotIndex = mantissa.indexOf('.')
                    val head = mantissa.substring(0, dotIndex)
                    val tail = mantissa.substring(dotIndex + 1)
                    split = Pair(head.plus(tail), dotIndex)
                } else {
                    split = Pair(mantissa, mantissa.length)
                }
                val digits = split.first
                val pointIndex = split.second
                val exponentValue = exponent.toIntOrNull()
                    ?: throw i5.g_2(0, ts, "Failed to read exponent")

                // Move the decimal point by the exponent
                val shift = exponentValue + pointIndex
                val parts: Pair<String, String>
                if (shift <= 0) {
                    // Left-pads with `-shift` zeros, so the integer part is "0" and every digit
                    // goes into the fraction.
                    parts = Pair('0'.toString(), digits.padStart(digits.length - shift, '0'))
                } else if (shift >= digits.length) {
                    if (shift < 0) {
                        throw IllegalArgumentException("Desired length $shift is less than zero.")
                    }
                    val padded: CharSequence
                    // Here `shift` equals the digit count, so all digits form the integer part and
                    // no padding is needed.
                    if (shift <= digits.length) {
                        padded = digits.subSequence(0, digits.length)
                    } else {
                        // Appends `shift - digits.length` zeros after the digits, so the value
                        // grows by the exponent; the fraction then becomes "0".
                        val padding = StringBuilder(shift)
                        padding.append(digits)
                        val missing = shift - digits.length
                        if (1 <= missing) {
                            var count = 1
                            while (true) {
                                padding.append('0')
                                if (count == missing) {
                                    break
                                }
                                ++count
                            }
                        }
                        padded = padding
                    }
                    parts = Pair(padded.toString(), '0'.toString())
                } else {
                    parts = Pair(digits.substring(0, shift), digits.substring(shift))
                }

                // The sign goes first, so the rebuilt text keeps the parsed sign in front of the
                // integer part.
                text = builder.append(parts.first).append('.').append(parts.second).toString()
            }

            val secondsResult = i5.m_2(1, 19, i5.o_2(1), 0).invoke(text, 0) as i5.h_2<*>
            val seconds = (secondsResult.b as Number).toLong()
            val position = secondsResult.a
            val timestamp: i5.d_2
            // If the seconds parser consumed the whole text, there is no fraction and the
            // nanoseconds are 0.
            if (position == text.length) {
                timestamp = fromEpochSeconds(0, seconds)
            } else {
                val nanosParser = i5.q_2()
                t_2.b(text, position, 1)
                val next = text[position]
                // Anything after the seconds must start with '.'; any other character fails with
                // its position in the text.
                if (next != '.') {
                    throw i5.g_2(position, text, "expected `.` found `$next`")
                }
                // `i5.h_2(position + 1, next).a` is simply `position + 1`, so the fraction parser
                // starts just past the dot.
                val nanosResult = nanosParser.invoke(text, i5.h_2(position + 1, next).a) as i5.h_2<*>
                val nanos = (nanosResult.b as Number).toInt()
                timestamp = fromEpochSeconds(nanos, seconds)
            }

            return timestamp
        }

        @JvmStatic
        fun parseTime(ts: String): i5.d_2 {
            val dateResult = i5.o_2(3).invoke(ts, 0) as i5.h_2<*>
            val date = dateResult.b as i5.i_2
            val position = dateResult.a
            val time: i5.k
            if (position == ts.length) {
                time = i5.k(0, 0, 0, 0, 0)
            } else {
                // The separator built from "Tt" is consumed before the time, and the time parser
                // starts at the separator result's position.
                val separator = i5.l_2("Tt", 1)
                val separatorResult = separator.invoke(ts, position) as i5.h_2<*>
                val timeResult = i5.o_2(4).invoke(ts, separatorResult.a) as i5.h_2<*>
                time = timeResult.b as i5.k
            }

            // The date fields and the five time fields are passed in order into one `i5.j_2`
            // value, which `S3.a` converts.
            return S3.a(i5.j_2(date.a, date.b, date.c, time.a, time.b, time.c, time.d, time.e))
        }

        @JvmStatic
        fun parseHttpDate(ts: String): i5.d_2 {
            // Optional leading day name followed by a comma
            val prefix: i5.h_2<*> = run prefix@{
                // The day-name prefix is only tried when the text is non-blank and its first
                // character is not an ASCII digit; `':'` is the character right after '9'.
                // Otherwise parsing of the day of month begins at 0.
                if (!ts.isBlank()) {
                    val first = ts[0]
                    if ('0' > first || first >= ':') {
                        val dayNames = arrayOf(
                            i5.l_2("Mon", 0),
                            i5.l_2("Tue", 0),
                            i5.l_2("Wed", 0),
                            i5.l_2("Thu", 0),
                            i5.l_2("Fri", 0),
                            i5.l_2("Sat", 0),
                            i5.l_2("Sun", 0),
                        )
                        val whitespace = u_2.H
                        val start = 0
                        var dayResult: i5.h_2<*>? = null
                        // Tries the day names in order; a failure (`i5.g_2`) moves on to the next
                        // name, and the first success stops the loop.
                        for (dayName in dayNames) {
                            try {
                                dayResult = dayName.invoke(ts, start) as i5.h_2<*>
                            } catch (e: i5.g_2) {
                                continue
                            }
                            break
                        }
                        // Fails at position 0 when none of the seven names matches.
                        if (dayResult == null) {
                            throw i5.g_2(start, ts, "no alternatives matched")
                        }
                        val commaPosition = dayResult.a
                        t_2.b(ts, commaPosition, 1)
                        val comma = ts[commaPosition]
                        // The day name must be followed directly by a comma, then whatever `u_2.H`
                        // consumes.
                        if (comma != ',') {
                            throw i5.g_2(commaPosition, ts, "expected `,` found `$comma`")
                        }
                        val commaResult = i5.h_2(commaPosition + 1, comma)
                        val dayAndComma = i5.h_2(commaResult.a, Pair(dayResult.b, commaResult.b))
                        val spaceResult = whitespace.invoke(ts, dayAndComma.a) as i5.h_2<*>
                        val combined = i5.h_2(spaceResult.a, Pair(dayAndComma.b, spaceResult.b))
                        // Only the position is kept; the matched day name is discarded, so it is
                        // never checked against the date.
                        return@prefix i5.h_2(combined.a, null)
                    }
                }
                i5.h_2(0, null)
            }

            // The day of month is parsed with the range 1..31 passed to the parser.
            val dayOfMonthResult = i5.m_2(1, IntRange(1, 31)).invoke(ts, prefix.a) as i5.h_2<*>
            val dayOfMonth = (dayOfMonthResult.b as Number).toInt()
            val afterDay = v_2.H.invoke(ts, dayOfMonthResult.a) as i5.h_2<*>
            val monthResult = i5.o_2(2).invoke(ts, afterDay.a) as i5.h_2<*>
            val month = (monthResult.b as Number).toInt()
            val afterMonth = w_2.H
            val yearParser = i5.m_2(4, 4, i5.o_2(0), 0)
            // The month result's position goes through `w_2.H` first, and the year parser starts
            // at that result's position.
            val yearResult = yearParser.invoke(ts, (afterMonth.invoke(ts, monthResult.a) as i5.h_2<*>).a) as i5.h_2<*>
            val year = (yearResult.b as Number).toInt()
            val afterYear = x_2.H.invoke(ts, yearResult.a) as i5.h_2<*>
            // The time is parsed after `x_2.H` and is the last step; nothing checks for text left
            // after it.
            val time = (i5.o_2(5).invoke(ts, afterYear.a) as i5.h_2<*>).b as i5.k
            return S3.a(i5.j_2(year, month, dayOfMonth, time.a, time.b, time.c, time.d, time.e))
        }

        @JvmStatic
        fun stringToPath(path: String, normalize: Boolean): y_2 {
            // The path text is written into a `ba.h_2` buffer, which `ca.c_2.d` then converts,
            // applying `normalize`.
            val buffer = ba.h_2()
            buffer.m0(path)
            return ca.c_2.d(buffer, normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): y_2 {
            // Always passes `normalize` as false.
            return stringToPath(file.toString(), false)
        }

        @JvmStatic
        fun now2(): i5.d_2 {
            val instant = Instant.now()
            return i5.d_2(instant)
        }

        @JvmStatic
        fun makeLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    fun accepts(sequence: CharSequence): Boolean {
        return false
    }

    override fun a(menu: n.i_2, closing: Boolean) {
    }

    override fun b(): j0_2 {
        return j0_2.b
    }

    override fun c(configuration: F2.b_2): F2.d_2 {
        // Reads the four configuration fields and passes them in a different order: context, name,
        // callback, flag.
        val flag = configuration.a
        val name = configuration.c as String?
        val context = configuration.b as Context?
        val callback = configuration.d as A2.q_2?
        return G2.e_2(context, name, callback, flag)
    }

    /**
     * Maps a result code to its constant name. Codes 6, 7 and 8 are logged as errors, with `data`
     * cast to `Throwable`; all other codes are logged at debug level. Codes outside the list, such
     * as 9, keep the initial message.
     */
    override fun d(code: Int, data: Serializable?) {
        var message: String = ""
        when (code) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }

        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    /**
     * `initializer` fills the builder before the settings are built from it, so any change it
     * makes reaches the returned object. `kind` 8 uses the R4 types, and every other value uses
     * S4.
     */
    override fun e(initializer: Function1<Any?, Unit>): Any {
        when (kind) {
            8 -> {
                val builder = R4.a_2()
                initializer.invoke(builder)
                val settings = R4.b_2(builder)
                return R4.f_2(settings)
            }

            else -> {
                val builder = S4.l_2()
                initializer.invoke(builder)
                val settings = S4.m_2(builder)
                return S4.t_2(settings)
            }
        }
    }

    override fun f(): Boolean {
        return true
    }

    override fun g(): Long {
        // Always returns -1.
        return -1L
    }

    override fun get(): Any {
        // `kind` 18 creates a new single-thread executor on every call; other kinds return a new
        // `z6.b_2(0)`.
        when (kind) {
            18 -> {
                return F.g_2(3, Executors.newSingleThreadExecutor())
            }

            else -> {
                return z6.b_2(0)
            }
        }
    }

    override fun h(menu: n.i_2): Boolean {
        return false
    }

    override fun i(): androidx.camera.core.impl.k {
        return androidx.camera.core.impl.k.UNKNOWN
    }

    override fun j(): androidx.camera.core.impl.m_2 {
        return androidx.camera.core.impl.m_2.UNKNOWN
    }

    override fun k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * `kind` 2 builds a standalone cleaner; every other `kind` assembles `L8.c_2` from three
     * dependencies looked up in `container`.
     */
    override fun l(container: C5.q_2): Any {
        when (kind) {
            2 -> {
                val cleaner = F8.a_2()
                val action = F8.j_2(0)
                val queue = cleaner.a
                val references = cleaner.b
                // The entry is added to the cleaner's own `references` set before the thread
                // starts, so the task sees it when it begins.
                references.add(F8.k(cleaner, queue, references, action))
                val task = G.e_2(queue, 8, references)
                val thread = Thread(task, "MlKitCleaner")
                // As a daemon thread, it does not keep the JVM running once the other threads
                // finish.
                thread.setDaemon(true)
                thread.start()
                return cleaner
            }

            else -> {
                // The three lookups are cast directly to their types and passed to `L8.c_2` in
                // this order.
                val first = container.d(L8.e_2::class.java) as L8.e_2
                val second = container.d(F8.d_2::class.java) as F8.d_2
                val third = container.d(F8.f_2::class.java) as F8.f_2
                return L8.c_2(first, second, third)
            }
        }
    }

    override fun o(): androidx.camera.core.impl.l_2 {
        return androidx.camera.core.impl.l_2.UNKNOWN
    }

    override fun p(): Any {
        // Returns a new empty, insertion-ordered set on each call, so callers never share it.
        return LinkedHashSet<Any?>()
    }

    override fun shutdown() {
    }
}
