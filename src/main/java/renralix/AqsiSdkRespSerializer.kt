/*
 * Reads and writes AqsiSdkResp as seven elements, where only requestId is required. The
 * problemsKeys list uses the serializer at index 3 of AqsiSdkResp.serializers for both decoding
 * and encoding. problemsInfo uses q_2.a, and every other field uses the string serializer c0_2.a.
 * Null optional fields are written only when D returns true.
 */
package renralix

import G9.O_2
import G9.Q_2
import G9.c0_2
import G9.z_2

import H9.m_2
import H9.q_2

import app.analytics.screen.V_2

internal object AqsiSdkRespSerializer : z_2<AqsiSdkResp> {
    /**
     * Descriptor indices 0 to 6 follow these k calls, and the when branches and childSerializers
     * use the same numbering.
     */
    override val descriptor: E9.e_2 = Q_2("com.lanmevia.orders.renralix.AqsiSdkResp", this, 7).apply {
        k("requestId", false)
        k("operationTypeKey", true)
        k("statusCode", true)
        k("problemsKeys", true)
        k("problemsMessage", true)
        k("result", true)
        k("problemsInfo", true)
    }

    override fun deserialize(decoder: F9.c_2): AqsiSdkResp {
        val composite = decoder.a(descriptor)
        // Index 3 is the one entry taken from the companion array; the other fields use
        // serializers named inline.
        val serializers = AqsiSdkResp.serializers
        var requestId: String? = null
        var operationTypeKey: String? = null
        var statusCode: String? = null
        // Held as List<*> while decoding and cast to List<String> only when the object is built.
        var problemsKeys: List<*>? = null
        var problemsMessage: String? = null
        var result: String? = null
        var problemsInfo: m_2? = null

        var seen0 = 0
        // Bits 0x1 through 0x40 mark elements 0 to 6; a body with requestId and result gives 0x21.
        loop@ while (true) {
            when (val index = composite.m(descriptor)) {
                -1 -> break@loop
                0 -> { requestId = composite.C(descriptor, 0); seen0 = seen0 or 0x0000_0001 }
                1 -> { operationTypeKey = composite.r(descriptor, 1, c0_2.a, operationTypeKey); seen0 = seen0 or 0x0000_0002 }
                2 -> { statusCode = composite.r(descriptor, 2, c0_2.a, statusCode); seen0 = seen0 or 0x0000_0004 }
                3 -> { problemsKeys = composite.r(descriptor, 3, serializers[3] as C9.a_2<Any>, problemsKeys) as List<*>?; seen0 = seen0 or 0x0000_0008 }
                4 -> { problemsMessage = composite.r(descriptor, 4, c0_2.a, problemsMessage); seen0 = seen0 or 0x0000_0010 }
                5 -> { result = composite.r(descriptor, 5, c0_2.a, result); seen0 = seen0 or 0x0000_0020 }
                6 -> { problemsInfo = composite.r(descriptor, 6, q_2.a, problemsInfo); seen0 = seen0 or 0x0000_0040 }
                else -> throw C9.g_2(index)
            }
        }
        composite.b(descriptor)

        // requestId is required: without its bit the decode fails with the missing field.
        @Suppress("UNCHECKED_CAST")
        return AqsiSdkResp(requestId ?: O_2.g(seen0, 1, descriptor), operationTypeKey, statusCode, problemsKeys as List<String>?, problemsMessage, result, problemsInfo)
    }

    override fun serialize(encoder: F9.d_2, value: AqsiSdkResp) {
        val composite = encoder.a(descriptor)

        // requestId is written unconditionally because the descriptor marks it required.
        composite.g(descriptor, 0, value.requestId)
        if (composite.D(descriptor) || value.operationTypeKey != null) {
            composite.i(descriptor, 1, c0_2.a, value.operationTypeKey)
        }

        if (composite.D(descriptor) || value.statusCode != null) {
            composite.i(descriptor, 2, c0_2.a, value.statusCode)
        }

        if (composite.D(descriptor) || value.problemsKeys != null) {
            // The same companion serializer used for decoding is used here, so the list
            // round-trips in one format.
            composite.i(descriptor, 3, AqsiSdkResp.serializers[3] as C9.a_2<Any>, value.problemsKeys)
        }

        if (composite.D(descriptor) || value.problemsMessage != null) {
            composite.i(descriptor, 4, c0_2.a, value.problemsMessage)
        }

        if (composite.D(descriptor) || value.result != null) {
            composite.i(descriptor, 5, c0_2.a, value.result)
        }

        if (composite.D(descriptor) || value.problemsInfo != null) {
            composite.i(descriptor, 6, q_2.a, value.problemsInfo)
        }

        composite.b(descriptor)
    }

    /**
     * Every field after requestId is wrapped with V_2.b, matching the nullable properties, and
     * index 3 again comes from the companion array.
     */
    override fun childSerializers(): Array<C9.a_2<*>> {
        val serializers = AqsiSdkResp.serializers
        return arrayOf(
            c0_2.a,
            V_2.b(c0_2.a),
            V_2.b(c0_2.a),
            V_2.b(serializers[3]),
            V_2.b(c0_2.a),
            V_2.b(c0_2.a),
            V_2.b(q_2.a),
        )
    }

    override fun typeParametersSerializers(): Array<C9.a_2<*>> = O_2.b
}
