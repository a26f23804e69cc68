/*
 * Checks that AqsiSdkRespSerializer decodes requestId and a problemsKeys array into a list,
 * round-trips the value unchanged, and throws MissingFieldException when requestId is absent.
 */
package renralix

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AqsiSdkRespSerializerTest {
    @Test fun requestIdIsRequiredAndProblemKeysDecodeAsAList() {
        val resp = Json.decodeFromString(AqsiSdkRespSerializer, """{"requestId":"r1","problemsKeys":["a","b"],"result":"ok"}""")
        // Fields not given here keep AqsiSdkResp's defaults, so the decoded value must match those
        // defaults too.
        assertEquals(AqsiSdkResp("r1", problemsKeys = listOf("a", "b"), result = "ok"), resp)
        assertEquals(resp, Json.decodeFromString(AqsiSdkRespSerializer, Json.encodeToString(AqsiSdkRespSerializer, resp)))
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(AqsiSdkRespSerializer, """{"result":"ok"}""") }
    }
}
