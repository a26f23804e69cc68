// Stand-in for the minified L4.x_2: ktor's ByteReadChannel (io.ktor.utils.io), the members
// TaggedHolder forwards.
package L4

interface x_2 {
    val availableForRead: Int
    val closedCause: Throwable?
    val isClosedForRead: Boolean
    val isClosedForWrite: Boolean

    fun cancel(cause: Throwable?): Boolean

    /** Reads at least [min] bytes into [sink]; -1 at the end of the stream. */
    suspend fun read(sink: t_2, min: Long): Long
}
