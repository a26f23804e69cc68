// Stand-ins for smithy-kotlin's Interceptor and its four hook contexts under their minified names in q4
// (smithy http-client is not served): a_2 Interceptor<Input, Output, ProtocolRequest, ProtocolResponse>,
// g_2 RequestInterceptorContext, e_2 ProtocolRequestInterceptorContext, f_2 ProtocolResponseInterceptorContext,
// h_2 ResponseInterceptorContext.
package q4

interface g_2<I>

interface e_2<I, Req> : g_2<I>

interface f_2<I, Req, Resp> : e_2<I, Req>

interface h_2<I, O, Req, Resp> : f_2<I, Req, Resp>

/**
 * All hooks are abstract here; smithy-kotlin gives each a pass-through or no-op default.
 */
interface a_2<I, O, Req, Resp> {
    suspend fun modifyBeforeAttemptCompletion(context: h_2<I, O, Req?, Resp?>): Result<O>
    suspend fun modifyBeforeCompletion(context: h_2<I, O, Req?, Resp?>): Result<O>
    suspend fun modifyBeforeDeserialization(context: f_2<I, Req, Resp>): Resp
    suspend fun modifyBeforeRetryLoop(context: e_2<I, Req>): Req
    suspend fun modifyBeforeSerialization(context: g_2<I>): I
    suspend fun modifyBeforeSigning(context: e_2<I, Req>): Req
    suspend fun modifyBeforeTransmit(context: e_2<I, Req>): Req
    fun readAfterAttempt(context: h_2<I, O, Req?, Resp?>)
    fun readAfterDeserialization(context: h_2<I, O, Req?, Resp?>)
    fun readAfterExecution(context: h_2<I, O, Req?, Resp?>)
    fun readAfterSerialization(context: e_2<I, Req>)
    fun readAfterSigning(context: e_2<I, Req>)
    fun readAfterTransmit(context: f_2<I, Req, Resp>)
    fun readBeforeAttempt(context: e_2<I, Req>)
    fun readBeforeDeserialization(context: f_2<I, Req, Resp>)
    fun readBeforeExecution(context: g_2<I>)
    fun readBeforeSerialization(context: g_2<I>)
    fun readBeforeSigning(context: e_2<I, Req>)
    fun readBeforeTransmit(context: e_2<I, Req>)
}
