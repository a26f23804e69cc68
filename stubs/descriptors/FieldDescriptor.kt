// Stand-in for smithy-kotlin's SdkFieldDescriptor (its index). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package descriptors

class FieldDescriptor(@JvmField val index: Int, @JvmField val serialName: String)
