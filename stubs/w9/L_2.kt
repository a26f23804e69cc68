// Stand-in for kotlinx.coroutines' ReadonlyStateFlow under the minified name w9.L_2: the read-only
// view that asStateFlow() gives of a MutableStateFlow.
package w9

import kotlinx.coroutines.flow.StateFlow

/** ReadonlyStateFlow(flow): [flow] without its setters. */
class L_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
