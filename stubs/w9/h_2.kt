// Stand-in for kotlinx.coroutines' FlowCollector under its minified name w9.h_2.
package w9

/** FlowCollector. */
typealias h_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
