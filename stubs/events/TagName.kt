// Stand-in for smithy-kotlin serde-xml's XmlToken.QualifiedName; shape-only (nothing in the app runs it), for app.support.Coordinator.
package events

data class TagName(val local: String)
