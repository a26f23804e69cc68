// Stand-ins for two minified outlines Coil's loader calls: f7.k6_2.c (List.toImmutableList: a
// read-only copy) and f7.m6_2.a (Lifecycle.awaitStarted: the request lifecycle here is always started).
package f7

object k6_2 {
    @JvmStatic
    fun c(list: java.util.ArrayList<*>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList<Any?>(list))
}

object m6_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun a(lifecycle: u5.RequestLifecycle) {}
}
