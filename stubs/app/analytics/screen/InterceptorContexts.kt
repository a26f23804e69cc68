// Shape-only stand-ins for smithy-kotlin's interceptor contexts (aws.smithy.kotlin.runtime.client:
// RequestInterceptorContext, ProtocolRequestInterceptorContext, ProtocolResponseInterceptorContext,
// ResponseInterceptorContext; the smithy client runtime is not served), under the names TraceCompat's
// empty interceptor hooks take; nothing in the app runs those hooks.
package app.analytics.screen

interface RequestContext

interface ProtocolRequestContext

interface ProtocolResponseContext

interface ResponseContext
