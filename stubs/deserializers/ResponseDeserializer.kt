// Stand-in for smithy-kotlin's HttpDeserialize (http-client, not served) under a renamed name: reads
// a result out of an HTTP call.
package deserializers

import http.HttpResult

interface ResponseDeserializer {
    suspend fun deserialize(result: HttpResult): Any
}
