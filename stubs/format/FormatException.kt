// Stand-in for smithy-kotlin serde-xml's XmlGenerationException, for app.support.Coordinator.
package format

class FormatException(message: String, @JvmField val kind: Int) : RuntimeException(message)
