// Stand-in for smithy-kotlin's AuthSchemeId. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package authmodel

data class AuthSchemeId(val id: String)
