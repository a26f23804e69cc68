// Stand-in for Coil's ComponentRegistry.Builder under its minified name C5.q_2: o adds a mapper, n a
// fetcher factory; L interceptors, M mappers, Q keyers, X fetchers, Y decoders.
package C5

import k5.b_2

class q_2(registry: b_2) {
    @JvmField val L = ArrayList<Any?>(registry.interceptors)
    @JvmField val M = ArrayList<Any?>(registry.mappers)
    @JvmField val Q = ArrayList<Any?>(registry.keyers)
    @JvmField val X = ArrayList<Any?>(registry.fetchers)
    @JvmField val Y = ArrayList<Any?>(registry.decoders)

    fun o(mapper: Any, type: Class<*>) { M.add(Pair(mapper, type)) }
    fun n(factory: Any, type: Class<*>) { X.add(Pair(factory, type)) }
}
