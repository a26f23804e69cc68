// Stand-in for smithy-kotlin serde-xml's XmlToken; shape-only (nothing in the app runs it), for app.support.Coordinator.
package events

open class XmlEvent
