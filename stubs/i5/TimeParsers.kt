// Stand-ins for smithy-kotlin's time parsing (aws.smithy.kotlin.runtime.time: Instant and its
// parser combinators) under their minified names in i5 (not served): d_2 Instant, h_2 ParseResult
// (a: next position, b: value), g_2 ParseException, i_2 a date, k a time, j_2 a date-time; parsers take
// (input, position) and give a ParseResult: m_2 digits (min..max, or 1..2 in a range), o_2 by kind
// (0/1 digit converters to Int/Long, 2 month name, 3 ISO date, 4 ISO time with offset, 5 HTTP time "GMT"),
// q_2 fraction to nanoseconds, l_2 a literal (kind 0) or one of some chars (kind 1), u_2/v_2/w_2/x_2
// (= Spaces).H one or more spaces, t_2.b the end-of-input check, z_2.a the exponent-form number.
package i5

import java.time.Instant

/**
 * Holds only a java.time.Instant and prints it; smithy-kotlin's Instant also gives epochSeconds,
 * nanosecondsOfSecond and format(TimestampFormat), which this stub lacks.
 */
class d_2(@JvmField val instant: Instant) {
    override fun toString(): String = instant.toString()
}

class g_2(position: Int, input: String, message: String) : Exception("parse `$input`: error at $position: $message")

class h_2<T>(@JvmField val a: Int, @JvmField val b: T)

class i_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)

class k(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int)

class j_2(
    @JvmField val year: Int, @JvmField val month: Int, @JvmField val day: Int, @JvmField val hour: Int,
    @JvmField val minute: Int, @JvmField val second: Int, @JvmField val nanos: Int, @JvmField val offsetSeconds: Int,
)

object t_2 {
    @JvmStatic
    fun b(input: String, position: Int, count: Int) {
        if (input.length - position < count) throw g_2(position, input, "unexpected end of input; needed $count chars")
    }
}

private fun digitsAt(input: String, position: Int, min: Int, max: Int): Int {
    var end = position
    while (end < input.length && end - position < max && input[end].isDigit()) end++
    if (end - position < min) throw g_2(position, input, "expected at least $min digits")
    return end
}

class m_2 private constructor(private val min: Int, private val max: Int, private val convert: o_2?, private val range: IntRange?) :
    (String, Int) -> h_2<*> {
    @Suppress("UNUSED_PARAMETER")
    constructor(min: Int, max: Int, convert: o_2, mask: Int) : this(min, max, convert, null)
    constructor(min: Int, range: IntRange) : this(min, 2, null, range)

    override fun invoke(input: String, position: Int): h_2<*> {
        val end = digitsAt(input, position, min, max)
        val text = input.substring(position, end)
        if (range != null) {
            val value = text.toInt()
            if (value !in range) throw g_2(position, input, "$value not in range $range")
            return h_2(end, value)
        }
        return h_2(end, convert!!.convert(text))
    }
}

class q_2 : (String, Int) -> h_2<*> {
    override fun invoke(input: String, position: Int): h_2<*> {
        val end = digitsAt(input, position, 1, 9)
        return h_2(end, input.substring(position, end).padEnd(9, '0').toInt())
    }
}

class l_2(private val text: String, private val kind: Int) : (String, Int) -> h_2<*> {
    override fun invoke(input: String, position: Int): h_2<*> {
        if (kind == 1) {
            t_2.b(input, position, 1)
            val c = input[position]
            if (c !in text) throw g_2(position, input, "expected one of `$text` found `$c`")
            return h_2(position + 1, c)
        }
        if (!input.startsWith(text, position)) throw g_2(position, input, "expected `$text`")
        return h_2(position + text.length, text)
    }
}

class Spaces : (String, Int) -> h_2<*> {
    companion object { @JvmField val H = Spaces() }

    override fun invoke(input: String, position: Int): h_2<*> {
        var end = position
        while (end < input.length && input[end] == ' ') end++
        if (end == position) throw g_2(position, input, "expected a space")
        return h_2(end, Unit)
    }
}

typealias u_2 = Spaces
typealias v_2 = Spaces
typealias w_2 = Spaces
typealias x_2 = Spaces

class o_2(private val kind: Int) : (String, Int) -> h_2<*> {
    fun convert(digits: String): Any = if (kind == 1) digits.toLong() else digits.toInt()

    private fun int(input: String, position: Int, n: Int) = (m_2(n, n, o_2(0), 0).invoke(input, position).b as Int)

    private fun char(input: String, position: Int, c: Char) {
        t_2.b(input, position, 1)
        if (input[position] != c) throw g_2(position, input, "expected `$c` found `${input[position]}`")
    }

    override fun invoke(input: String, position: Int): h_2<*> = when (kind) {
        2 -> {
            t_2.b(input, position, 3)
            val month = MONTHS.indexOf(input.substring(position, position + 3))
            if (month < 0) throw g_2(position, input, "expected a month name")
            h_2(position + 3, month + 1)
        }
        3 -> {
            val year = int(input, position, 4); char(input, position + 4, '-')
            val month = int(input, position + 5, 2); char(input, position + 7, '-')
            h_2(position + 10, i_2(year, month, int(input, position + 8, 2)))
        }
        4, 5 -> {
            val hour = int(input, position, 2); char(input, position + 2, ':')
            val minute = int(input, position + 3, 2); char(input, position + 5, ':')
            val second = int(input, position + 6, 2)
            var at = position + 8
            var nanos = 0
            if (at < input.length && input[at] == '.') {
                val fraction = q_2().invoke(input, at + 1)
                nanos = fraction.b as Int; at = fraction.a
            }
            var offset = 0
            if (kind == 5) {
                at = (Spaces.H.invoke(input, at)).a
                at = l_2("GMT", 0).invoke(input, at).a
            } else {
                t_2.b(input, at, 1)
                when (input[at]) {
                    'Z', 'z' -> at += 1
                    '+', '-' -> {
                        val sign = if (input[at] == '-') -1 else 1
                        val oh = int(input, at + 1, 2); char(input, at + 3, ':')
                        offset = sign * (oh * 3600 + int(input, at + 4, 2) * 60); at += 6
                    }
                    else -> throw g_2(at, input, "expected a time zone offset")
                }
            }
            h_2(at, k(hour, minute, second, nanos, offset))
        }
        else -> throw g_2(position, input, "o_2($kind) converts digits and parses nothing")
    }

    private companion object {
        val MONTHS = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    }
}

/** A number in exponent form: groups 1 sign, 2 mantissa, 5 exponent. */
class z_2 {
    class Match(private val groups: List<String>) {
        fun u(): List<String> = groups
    }

    class Pattern(private val regex: Regex) {
        fun b(text: String): Match? = regex.matchEntire(text)?.let { Match(it.groupValues) }
    }

    companion object {
        @JvmField val a = Pattern(Regex("([-+]?)((\\d*)(\\.\\d*)?)[eE]([-+]?\\d+)"))
    }
}
