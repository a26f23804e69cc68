/*
 * Reference object for bindGetBucketLocationEndpointContext on S0_2, typed as a function from an
 * S3 endpoint parameter builder and a request, with INSTANCE as the one shared copy. The owner,
 * name, JVM signature and flags given to FunctionReferenceImpl identify the target, and the
 * trailing V in the signature marks a void return.
 */
package endpoints

import aws.sdk.kotlin.services.s3.endpoints.S3EndpointParameters
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest
import kotlin.jvm.internal.FunctionReferenceImpl

public class BucketLocationBinding(arity: Int,
                               owner: Class<*>,
                               name: String,
                               signature: String,
                               flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags),
  Function2<S3EndpointParameters.Builder, ResolveEndpointRequest, Any?> {
  public companion object {
    @JvmField
    public val INSTANCE: BucketLocationBinding =
        BucketLocationBinding(
                  2,
                  endpoints.S0_2::class.java,
                  "bindGetBucketLocationEndpointContext",
                  "bindGetBucketLocationEndpointContext(Laws/sdk/kotlin/services/s3/endpoints/S3EndpointParameters${'$'}Builder;Laws/smithy/kotlin/runtime/http/operation/ResolveEndpointRequest;)V",
                  1
              )
  }

  public override fun invoke(p1: S3EndpointParameters.Builder, p2: ResolveEndpointRequest) {
     val parameters: Map<*, *> = endpoints.S0_2.a
     // Looks up the request context with H4.m_2.d; neither branch below returns, so every call
     // ends in an exception whose type shows whether the lookup found a value.
     val input = f7.t5_2.a(p2.context, H4.m_2.d)
     // Any value found here fails the cast; a missing one fails as null.
     if (input != null) throw ClassCastException()
     throw NullPointerException()
  }
}
