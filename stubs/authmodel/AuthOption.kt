// Stand-in for smithy-kotlin's AuthOption (a scheme id and its attributes). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package authmodel

class AuthOption(@JvmField val schemeId: String, @JvmField val attributes: Map<String, Any?> = emptyMap())
