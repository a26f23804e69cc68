// Stand-ins for the channel states that app.io.ClosingChannel holds (the renamed kotlinx.coroutines
// channel internals: a channel, its completed/pending states and the closed sentinel). Closing a
// state that holds nothing open does nothing.
package app.channel

interface Channel {
    fun close()
}

open class Completed : Channel {
    override fun close() {}

    /** The completed state itself. */
    companion object : Completed()
}

object Pending : Completed()

object Sentinel : Completed()
