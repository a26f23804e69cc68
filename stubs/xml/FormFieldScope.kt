// Stand-in for smithy-kotlin serde-xml's XmlLexer (state, readEvent); shape-only (nothing in the app runs it), for app.support.Coordinator.
package xml

import events.XmlEvent
import states.ReaderStates

interface FormFieldScope {
    val state: ReaderStates
    fun readEvent(): XmlEvent?
}
