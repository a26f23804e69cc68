// Stand-in for smithy-kotlin's EC2 instance metadata error (EC2MetadataError) under a renamed name.
package metadata

class MetadataException(@JvmField val statusCode: Int, message: String) : Exception(message)
