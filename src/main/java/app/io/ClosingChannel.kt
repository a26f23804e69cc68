package app.io

import app.channel.Channel
import app.channel.Completed
import app.channel.Pending
import app.channel.Sentinel
import app.components.ComponentSource
import java.io.Closeable
import java.util.concurrent.atomic.AtomicLongFieldUpdater

/**
 * Holds six atomic counters and a set of channels. [close] closes four of the channels
 * and rethrows the first failure with the others suppressed.
 */
class ClosingChannel(provider: ComponentSource) : Closeable {
    /**
     * The value returned by get() is discarded, so only the call's side effects happen at
     * construction.
     */
    init {
        provider.get()
    }

    // The counter fields are looked up by name through the updaters in the companion.
    @Volatile @JvmField var H: Long = 0L

    @Volatile @JvmField var L: Long = 0L

    @Volatile @JvmField var M: Long = 0L

    @Volatile @JvmField var Q: Long = 0L

    @Volatile @JvmField var X: Long = 0L

    @Volatile @JvmField var Y: Long = 0L

    val readChannel: Channel = Completed

    val writeChannel: Channel = readChannel

    val flushChannel: Completed = Pending

    val closeChannel: Completed = flushChannel

    val shutdownChannel: Completed = closeChannel

    val finishChannel: Completed = shutdownChannel

    val closeErrorState: Completed = Sentinel

    val idleChannel: Completed = closeErrorState

    val readyChannel: Channel = writeChannel

    /**
     * Only flushChannel, closeChannel, finishChannel and shutdownChannel are closed, in that
     * order, and each is tried even if an earlier one threw.
     */
    override fun close() {
        // Close each channel, keeping any failure
        val results = listOf(
            runCatching { flushChannel.close() },
            runCatching { closeChannel.close() },
            runCatching { finishChannel.close() },
            runCatching { shutdownChannel.close() },
        )

        // Throw the first failure with the rest suppressed
        results.mapNotNull { it.exceptionOrNull() }
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, e -> acc.apply { addSuppressed(e) } }
            ?.let { throw it }
    }

    /**
     * newUpdater checks at class initialization that each named field exists and is a volatile
     * long, so renaming a counter breaks loading of this class.
     */
    companion object {
        /**
         * The updater for H is built and discarded, so H has no stored updater to reach it
         * through.
         */
        init {
            AtomicLongFieldUpdater.newUpdater(ClosingChannel::class.java, "H")
        }

        @JvmField
        val updaterL: AtomicLongFieldUpdater<ClosingChannel> =
            AtomicLongFieldUpdater.newUpdater(ClosingChannel::class.java, "L")

        @JvmField
        val updaterM: AtomicLongFieldUpdater<ClosingChannel> =
            AtomicLongFieldUpdater.newUpdater(ClosingChannel::class.java, "M")

        /**
         * As with H, the updater for Q is only built for its check and not kept.
         */
        init {
            AtomicLongFieldUpdater.newUpdater(ClosingChannel::class.java, "Q")
        }

        @JvmField
        val updaterX: AtomicLongFieldUpdater<ClosingChannel> =
            AtomicLongFieldUpdater.newUpdater(ClosingChannel::class.java, "X")

        @JvmField
        val updaterY: AtomicLongFieldUpdater<ClosingChannel> =
            AtomicLongFieldUpdater.newUpdater(ClosingChannel::class.java, "Y")
    }
}
