// Shape-only stand-ins for EmojiCompat (androidx.emoji2, not served) under minified names in h2: g_2
// Config (b its metadata loader), j_2 MetadataRepoLoader (c = load), r_2 FontRequestMetadataLoader (Q
// its lock, Y its executor), m_2 the callback that runs the load on the executor.
package h2

import app.orders.ui.F3_2
import java.util.concurrent.Executor

open class g_2(@JvmField val b: Any?)

abstract class j_2 {
    abstract fun c(callback: m_2)
}

abstract class r_2 : j_2() {
    @JvmField val Q: Any = Any()
    @JvmField var Y: Executor? = null
}

open class m_2(@JvmField val callback: F3_2, @JvmField val executor: Executor)
