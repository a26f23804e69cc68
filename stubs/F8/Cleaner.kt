// Stand-ins for ML Kit's cleaner under minified names: a_2 the cleaner (a its reference queue, b the
// live references), j_2 a clean action, k a phantom reference that runs its action once cleaned; d_2
// and f_2 two components ML Kit's factory reads from the container.
package F8

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

class a_2 {
    @JvmField val a = ReferenceQueue<Any>()
    @JvmField val b: MutableSet<Any> = java.util.Collections.synchronizedSet(HashSet())
}

class j_2(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class k(referent: Any, queue: ReferenceQueue<Any>, @JvmField val references: MutableSet<Any>, @JvmField val action: Runnable) :
    PhantomReference<Any>(referent, queue)

class d_2

class f_2
