/*
 * Reads and writes AqsiSdkReq as three elements, where requestId and operationTypeKey are required
 * and args is optional. Decoding records each field in a bitmask, and after the structure closes
 * it checks that the two required bits are set.
 */
package renralix

import G9.O_2
import G9.Q_2
import G9.c0_2
import G9.z_2

import app.analytics.screen.V_2

internal object AqsiSdkReqSerializer : z_2<AqsiSdkReq> {
    /**
     * false marks requestId and operationTypeKey as required; args alone is optional.
     */
    override val descriptor: E9.e_2 = Q_2("com.lanmevia.orders.renralix.AqsiSdkReq", this, 3).apply {
        k("requestId", false)
        k("operationTypeKey", false)
        k("args", true)
    }

    override fun deserialize(decoder: F9.c_2): AqsiSdkReq {
        val composite = decoder.a(descriptor)
        var requestId: String? = null
        var operationTypeKey: String? = null
        var args: String? = null
        var seen0 = 0
        loop@ while (true) {
            when (val index = composite.m(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Required strings are read with C directly, with no nullable serializer or
                    // previous value.
                    requestId = composite.C(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    operationTypeKey = composite.C(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    args = composite.r(descriptor, 2, c0_2.a, args)
                    seen0 = seen0 or 0x4
                }
                else -> throw C9.g_2(index)
            }
        }
        composite.b(descriptor)

        // requestId and operationTypeKey are required.
        if (3 != (seen0 and 3)) {
            // Example: input with only args gives seen0 0x4; 0x4 and 3 is 0, not 3, so O_2.g gets
            // seen0 and mask 3 to report the missing fields.
            O_2.g(seen0, 3, descriptor)
        }
        return AqsiSdkReq(requestId!!, operationTypeKey!!, if ((seen0 and 0x4) == 0) null else args)
    }

    override fun serialize(encoder: F9.d_2, value: AqsiSdkReq) {
        val compositeOutput = encoder.a(descriptor)
        // The two required strings are always written through g, whatever D returns.
        compositeOutput.g(descriptor, 0, value.requestId)
        compositeOutput.g(descriptor, 1, value.operationTypeKey)
        if (compositeOutput.D(descriptor) || value.args != null) {
            compositeOutput.i(descriptor, 2, c0_2.a, value.args)
        }
        compositeOutput.b(descriptor)
    }

    /**
     * Entries follow descriptor order; only args gets the V_2.b wrap, matching its nullable type.
     */
    override fun childSerializers(): Array<C9.a_2<*>> = arrayOf(
        c0_2.a,
        c0_2.a,
        V_2.b(c0_2.a),
    )

    override fun typeParametersSerializers(): Array<C9.a_2<*>> = O_2.b
}
