// Stand-ins for Compose runtime state as library code names it here: a State (StateValue), a
// MutableState, and the composition that records read values (CompositionOwner). Shape only.
package app.state

open class StateValue(open val value: Any?)

class MutableState(initial: Any?) { var value: Any? = initial }

class CompositionOwner { fun record(value: Any) {} }
