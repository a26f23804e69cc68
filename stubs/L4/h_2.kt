// Stand-in for the minified L4.h_2: ktor's counting ByteReadChannel wrapper, a channel that keeps
// the wrapped channel in L and its byte counter in H.
package L4

/** A read channel wrapping [L] whose counter [H] tells the bytes read so far. */
abstract class h_2(@JvmField val L: x_2) : x_2 {
    @JvmField
    val H: Counter = Counter()

    /** Byte counter; a() is the total so far. */
    class Counter {
        // Nothing here adds to it, so it stays 0 unless a caller sets it.
        @JvmField
        var total: Long = 0

        fun a(): Long = total
    }
}
