// Stand-in for smithy-kotlin's HttpDeserialize as the ECS credentials provider copy implements it.
package httpserde

interface ResponseDeserializer {
    suspend fun fetchCredentials(endpoint: http.HttpCall): Any
}
