// Shape-only stand-in for Firebase datatransport's DefaultScheduler under its minified name v6.a_2:
// f its logger, c the backend registry (a(name) the backend or null), e the store's guard.
package v6

import java.util.logging.Logger

open class a_2(@JvmField val c: Backends, @JvmField val e: y6.c_2) {
    fun interface Backends {
        fun a(name: String?): r6.h_2?
    }

    companion object {
        @JvmField
        val f: Logger = Logger.getLogger("DefaultScheduler")
    }
}
