/*
 * Six shared one-argument functions that each cast their argument to H9.h_2, set some of its
 * boolean flags in place and return Unit, with the variant fixed at construction choosing which
 * flags. OrderStore hands JSON_CONFIG_3 to a setup call when it is created.
 */
package app.orders

import kotlin.jvm.internal.Lambda

class ClientFactory(arity: Int, val variant: Int) : Lambda<Any>(arity), (Any?) -> Any {
    companion object {
        @JvmField
        val JSON_CONFIG_0: ClientFactory = ClientFactory(1, 0)
        @JvmField
        val JSON_CONFIG_1: ClientFactory = ClientFactory(1, 1)
        @JvmField
        val JSON_CONFIG_2: ClientFactory = ClientFactory(1, 2)
        @JvmField
        val JSON_CONFIG_3: ClientFactory = ClientFactory(1, 3)
        @JvmField
        val JSON_CONFIG_4: ClientFactory = ClientFactory(1, 4)
        @JvmField
        val JSON_CONFIG_5: ClientFactory = ClientFactory(1, 5)
    }

    /**
     * Variants 0, 1, 2 and 4 set c and d; 3 also clears a; any other, such as 5, sets c, clears a
     * and f and leaves d as it was. An argument that is not an H9.h_2 throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (variant) {
        0 -> {
          p1 as H9.h_2
         p1.c = true
         p1.d = true
         Unit
        }
        1 -> {
          p1 as H9.h_2
         p1.c = true
         p1.d = true
         Unit
        }
        2 -> {
          p1 as H9.h_2
         p1.c = true
         p1.d = true
         Unit
        }
        3 -> {
          p1 as H9.h_2
         p1.c = true
         p1.d = true
         p1.a = false
         Unit
        }
        4 -> {
          p1 as H9.h_2
         p1.c = true
         p1.d = true
         Unit
        }
        else -> {
          p1 as H9.h_2
         p1.c = true
         p1.a = false
         p1.f = false
         Unit
        }
    }
}
