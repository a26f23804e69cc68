// Stand-in for smithy-kotlin serde-xml's XmlToken.BeginElement (depth, name); shape-only (nothing in the app runs it), for app.support.Coordinator.
package events

class StartElementEvent(@JvmField val depth: Int, @JvmField val name: TagName) : XmlEvent()
