// Stand-in for smithy-kotlin serde-xml's text node, for app.support.Coordinator.
package markup

class TextNode(@JvmField val text: String)
