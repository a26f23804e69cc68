// Stand-in for smithy-kotlin's ModifyRequest interceptor. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package middleware

import pipeline.ExecutionContext

interface RequestModifier {
    fun modifyRequest(request: Any?, context: ExecutionContext?): Any?
}
