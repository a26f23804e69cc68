/*
 * Reads and writes AqsiCashierInfoReq as a four-element structure of nullable strings, all
 * optional. Decoding collects fields in any order into locals and marks each one in a bitmask.
 * Encoding leaves out null fields unless D says defaults must be written.
 */
package renralix

import G9.O_2
import G9.Q_2
import G9.c0_2
import G9.z_2

import app.analytics.screen.V_2

internal object AqsiCashierInfoReqSerializer : z_2<AqsiCashierInfoReq> {
    /**
     * The order of the k calls fixes the element indices 0 to 3 used in both deserialize and
     * serialize; true marks each one optional.
     */
    override val descriptor: E9.e_2 = Q_2("com.lanmevia.orders.renralix.AqsiCashierInfoReq", this, 4).apply {
        k("id", true)
        k("externalId", true)
        k("positionAndSurname", true)
        k("inn", true)
    }

    override fun deserialize(decoder: F9.c_2): AqsiCashierInfoReq {
        val composite = decoder.a(descriptor)
        // Bit n is set once element n is read: reading only id and inn gives 0x1 or 0x8, which is
        // 0x9.
        var seen0 = 0
        var id: String? = null
        var externalId: String? = null
        var positionAndSurname: String? = null
        var inn: String? = null

        loop@ while (true) {
            // Indices arrive in whatever order the input has; -1 ends the structure, and an
            // unknown index throws C9.g_2.
            when (val index = composite.m(descriptor)) {
                -1 -> break@loop
                0 -> {
                    id = composite.r(descriptor, 0, c0_2.a, id)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    externalId = composite.r(descriptor, 1, c0_2.a, externalId)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    positionAndSurname = composite.r(descriptor, 2, c0_2.a, positionAndSurname)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    inn = composite.r(descriptor, 3, c0_2.a, inn)
                    seen0 = seen0 or 0x8
                }
                else -> throw C9.g_2(index)
            }
        }
        // The structure is closed before the object is built, so the decoder is done with this
        // element first.
        composite.b(descriptor)

        // An unseen field becomes null, the same value it would have had unset, so missing input
        // never fails.
        return AqsiCashierInfoReq(
            if ((seen0 and 0x1) == 0) null else id,
            if ((seen0 and 0x2) == 0) null else externalId,
            if ((seen0 and 0x4) == 0) null else positionAndSurname,
            if ((seen0 and 0x8) == 0) null else inn,
        )
    }

    override fun serialize(encoder: F9.d_2, value: AqsiCashierInfoReq) {
        val composite = encoder.a(descriptor)
        // A null field is written only when D returns true for this descriptor; otherwise it is
        // omitted.
        if (composite.D(descriptor) || value.id != null) {
            composite.i(descriptor, 0, c0_2.a, value.id)
        }
        if (composite.D(descriptor) || value.externalId != null) {
            composite.i(descriptor, 1, c0_2.a, value.externalId)
        }
        if (composite.D(descriptor) || value.positionAndSurname != null) {
            composite.i(descriptor, 2, c0_2.a, value.positionAndSurname)
        }
        if (composite.D(descriptor) || value.inn != null) {
            composite.i(descriptor, 3, c0_2.a, value.inn)
        }
        composite.b(descriptor)
    }

    /**
     * Order must match the descriptor indices, with the same V_2.b wrap of c0_2.a for each field.
     */
    override fun childSerializers(): Array<C9.a_2<*>> = arrayOf(
        V_2.b(c0_2.a),
        V_2.b(c0_2.a),
        V_2.b(c0_2.a),
        V_2.b(c0_2.a),
    )

    override fun typeParametersSerializers(): Array<C9.a_2<*>> = O_2.b
}
