// Stand-in for smithy-kotlin's SdkObjectDescriptor (fields and traits). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package descriptors

class ObjectDescriptor(@JvmField val fields: List<Any?>, @JvmField val traits: Set<Any?>)
